package app.ui;

/**
 * A screen part that starts other screens; BaseFragment's viewProxy sends such calls through the
 * login check.
 */
public interface FragmentView extends ActivityLauncher {
}
