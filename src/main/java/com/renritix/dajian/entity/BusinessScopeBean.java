/*
 * Models a three-level business scope tree: a top category with a child list of industries, each
 * of which has a child list of categories. Only the leaf level, IndustryCatagery, carries a code
 * besides its name.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 经营范围：一级分类 > 行业 > 类目
 */
public class BusinessScopeBean {
    private String name;
    /**
     * child is null when that level is missing from the data, so check for null before iterating
     * at any level.
     */
    private List<Industry> child;

    public String getName() {
        return name;
    }

    public List<Industry> getChild() {
        return child;
    }

    public static class Industry {
        private String name;
        private List<IndustryCatagery> child;

        public String getName() {
            return name;
        }

        public List<IndustryCatagery> getChild() {
            return child;
        }

        public static class IndustryCatagery {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
