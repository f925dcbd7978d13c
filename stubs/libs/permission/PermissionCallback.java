package permission;

/**
 * Stand-in for the permission request helper the app imports as permission.* (shaped like
 * XXPermissions, which no registry serves): the answer to a PermissionRequest. onGranted comes when
 * at least one permission was granted, onDenied when at least one was refused; neverAsk is true
 * when the system will no longer ask for a refused one.
 */
public interface PermissionCallback {
    void onGranted(boolean allGranted);

    void onDenied(boolean neverAsk);
}
