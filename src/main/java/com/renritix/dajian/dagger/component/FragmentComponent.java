package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.FragmentModule;

import dagger.Component;

/**
 * Fragment 注入器
 */
@Component(modules = FragmentModule.class)
public interface FragmentComponent {

}
