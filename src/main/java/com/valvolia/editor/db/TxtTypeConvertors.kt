package com.valvolia.editor.db

/**
 * The type converters named by TxtBeanDataBase. Every TxtBean column is a number or a string that
 * SQLite stores as it is, so no conversion is needed and the class declares none.
 */
class TxtTypeConvertors
