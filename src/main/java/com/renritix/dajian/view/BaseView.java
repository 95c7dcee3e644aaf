/*
 * Empty type that presenters receive through BaseFragment.setPresenter's attach call.
 */
package com.renritix.dajian.view;

public interface BaseView {
}
