package pay;

/**
 * Told how a payment ended. Screens that start a payment register in ActivityStack.listeners.
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayCancel();

    void onPayFailure();
}
