/*
 * Dialog listener whose cancel action asks for all-files access through
 * BaseFragment.requestAllFilesAccess; confirm does nothing.
 */
package app.ui;

import dialog.AgreementDialog;

public final class ManageStorageCallback implements AgreementDialog.AgreementClickListener {
    public final BaseFragment fragment;

    public ManageStorageCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
        BaseFragment.requestAllFilesAccess(fragment);
    }
}
