/*
 * A three-level region tree: each province holds a name, a code and a child list of cities, and
 * each city holds a child list of districts, which end the tree.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 省 > 市 > 区
 */
public class ProvinceBean {
    private String name;
    private String code;
    /**
     * child is null rather than empty when unset, so walking the tree needs a null check at each
     * level.
     */
    private List<CityBean> child;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getChild() {
        return child;
    }

    public static class CityBean {
        private String name;
        private String code;
        private List<DistrictBean> child;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<DistrictBean> getChild() {
            return child;
        }

        public static class DistrictBean {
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
