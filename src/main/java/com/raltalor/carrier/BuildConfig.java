package com.raltalor.carrier;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.raltalor.carrier";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 1500104;
    public static final String VERSION_NAME = "1.5.0";
    public static final boolean IS_PROD = true;
    public static final boolean ALLOW_MOCK_LOCATION = false;
    public static final boolean SKIP_HINT = false;
    public static final long BUILD_DATE = 1639055060282L;
}
