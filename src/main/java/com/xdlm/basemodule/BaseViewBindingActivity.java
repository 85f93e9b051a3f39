package com.xdlm.basemodule;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

/**
 * A BaseActivity whose view comes from the binding class VB (its static inflate(LayoutInflater),
 * found from the generic type). Written for this project in place of the maker's base module.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    protected VB binding;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    void setView() {
        binding = inflate(getClass(), BaseViewBindingActivity.class,
                new Class<?>[]{LayoutInflater.class}, getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** Calls the static inflate method of the binding class that {@code cls} gives to {@code base}. */
    @SuppressWarnings("unchecked")
    static <T> T inflate(Class<?> cls, Class<?> base, Class<?>[] types, Object... args) {
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Class<?> vb = (Class<?>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (T) vb.getMethod("inflate", types).invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
