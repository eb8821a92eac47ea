package com.evvalor;

/**
 * Build flags of the app (the Android Gradle plugin would generate this class).
 */
public final class BuildConfig {
    /**
     * Invite package flavour: gates the one-time invite-code dialog and ConfigService.isInvitePkg.
     * Chosen as a flavour would be, with the JVM system property gbox.invite (false when unset).
     */
    public static final boolean INVITE = Boolean.getBoolean("gbox.invite");
}
