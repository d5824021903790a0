/*
 * Collects fixed string literals for use across the app: short tags such as "login" and "exit",
 * separators for flattening a List<String> into one stored string, and the simple names of value
 * types. Nothing here is computed.
 */
package com.velmevan.myz.constants;

public class Constants {

    public static final String IMAGE_PUSH = "push";
    public static final String NAME_PUSH = "name";

    public static final String IMAGE_PUSH_PATIENT = "push_patient";
    public static final String NAME_PUSH_PATIENT = "name_patient";

    public static final String LOGIN = "login";
    public static final String REGIST_PO = "regis";
    public static final String PROFINAL = "profinal";
    public static final String CLASSIFY_SELECT_NAME = "select_name";

    public static final String EXIT = "exit";
    public static final String MUSI = "music";
    public static final String SELECT_SUB_MAJOR = "select_sub_major";


    /**
     * String sp 中保存List<String>段符号
     */
    public static final String SEP1 = ",";
    public static final String SEP2 = "|";
    /**
     * Private, so only code inside Constants can use it; SEP1 and SEP2 are the public separators.
     */
    private static final String SEP3 = "=";


    /**
     * Each value equals the simple class name of String, Boolean, Integer, Float or Long, as
     * getClass().getSimpleName() would return it.
     */
    public static final String STRING = "String";
    public static final String BOOLEAN = "Boolean";
    public static final String INTEGER = "Integer";
    public static final String FLOAT = "Float";
    public static final String LONG = "Long";
}
