package com.renritix.dajian.entity.client;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 达人主页列表项（1 文章，2 话题）
 */
public interface ExpertBaseEntity extends MultiItemEntity {
}
