/*
 * Holds this app's package-scoped C2D_MESSAGE permission name as a constant.
 */
package com.Zalmevex.Free.Internet;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.Zalmevex.Free.Internet.permission.C2D_MESSAGE";
    }
}
