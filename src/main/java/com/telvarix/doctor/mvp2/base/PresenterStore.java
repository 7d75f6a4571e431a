/*
 * Holds the presenters of one host and sets them up in a fixed order. Each class listed in the
 * host's CreatePresenter is built with its no-argument constructor and attached to the context and
 * view. Next, the PresenterVariable fields are filled. Only then does onCreatePresenter run with
 * the bundle, so each presenter starts with a fully wired host. detach detaches every presenter
 * and empties the list, so the next create starts from nothing.
 */
package com.telvarix.doctor.mvp2.base;

import android.app.Activity;
import android.os.Bundle;

import com.telvarix.doctor.framework.BaseView;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenters of one host: created from its {@link CreatePresenter}, attached, injected into
 * its {@link PresenterVariable} fields by type, and detached with it.
 */
final class PresenterStore {

    private final List<BasePresenter> presenters = new ArrayList<>();

    /**
     * baseClass marks where the field scan stops. bundle is handed unchanged to every
     * onCreatePresenter.
     */
    void create(Object host, Class<?> baseClass, Activity context, BaseView view, Bundle bundle) {
        CreatePresenter create = host.getClass().getAnnotation(CreatePresenter.class);
        if (create == null) return;
        for (Class<? extends BasePresenter> type : create.presenter()) {
            try {
                // A presenter class needs an accessible no-argument constructor. A failure is
                // rethrown unchecked and breaks the host's view creation.
                BasePresenter presenter = type.newInstance();
                presenter.attachView(context, view);
                presenters.add(presenter);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Cannot create presenter " + type.getName(), e);
            }
        }
        // Walks from the concrete class up to, but not including, baseClass. This injects
        // annotated fields declared in intermediate subclasses as well.
        for (Class<?> c = host.getClass(); c != null && c != baseClass; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(PresenterVariable.class)) continue;
                for (BasePresenter presenter : presenters) {
                    // The first presenter in annotation order whose class fits the field type is
                    // used. A field that no presenter fits is left as it was.
                    if (field.getType().isInstance(presenter)) {
                        try {
                            field.setAccessible(true);
                            field.set(host, presenter);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException("Cannot inject " + field, e);
                        }
                        break;
                    }
                }
            }
        }
        for (BasePresenter presenter : presenters) {
            presenter.onCreatePresenter(bundle);
        }
    }

    void detach() {
        for (BasePresenter presenter : presenters) {
            presenter.detachView();
        }
        // Clearing the list keeps a recreated view from attaching presenters on top of the old
        // ones.
        presenters.clear();
    }
}
