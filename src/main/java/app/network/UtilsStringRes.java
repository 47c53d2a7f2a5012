/*
 * Two int constants numbered just after StringRes's highest value, 2131820688.
 */
package app.network;

public final class UtilsStringRes {

  public static final int utils_clipboard_copy_failed = 2131820689;

  public static final int utils_clipboard_copy_success = 2131820690;
}
