package snackbars;

/**
 * Stand-in for material's snackbar manager callback: how the queue shows and dismisses a bar.
 */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
