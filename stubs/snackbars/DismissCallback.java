package snackbars;

/**
 * Stand-in for material's snackbar callback type, which SnackbarUtils.show accepts.
 */
public abstract class DismissCallback {
}
