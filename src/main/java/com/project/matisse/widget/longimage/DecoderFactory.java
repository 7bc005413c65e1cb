/*
 * Supplies a T on each make call, which can throw reflective instantiation exceptions.
 */
package com.project.matisse.widget.longimage;

/**
 * 解码接口
 */
public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException;
}
