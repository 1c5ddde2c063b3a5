/*
 * Asks the user for coarse location permission when a dialog owned by MainActivity is dismissed,
 * but only on Android 6.0 (API 23) and later. Every entry point first reads the static $change
 * hook. When an Instant Run patch is loaded there, the call goes to the patch and the code below
 * is skipped. The extra constructor and access$super let patched code build instances and reach
 * the superclass methods by signature. rethrow$ lets both of them throw checked exceptions without
 * declaring them.
 */
package com.mitaro.simpleblescale;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$1 implements DialogInterface.OnDismissListener {
  /**
   * Stays null until a patch is installed. Because it is volatile, each thread sees a new patch
   * the next time it reads the field.
   */
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  /**
   * The activity that issues the permission request on dismissal, assigned once when the listener
   * is built.
   */
  public final MainActivity this$0;

  public MainActivity$1(MainActivity activity) {
    // The hook is copied into a local once, so the whole constructor follows one decision even if
    // $change is replaced while it runs.
    IncrementalChange change = $change;
    this.this$0 = activity;
    if (change != null) {
      // Instant Run: the patched class supplies the constructor body
      Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/mitaro/simpleblescale/MainActivity$1;Lcom/mitaro/simpleblescale/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
      // The patch returns an array whose first element holds the arguments for the body call. Slot
      // 0 is filled with this here because the init$args call was passed null in that position.
      Object[] bodyArgs = (Object[]) initArgs[0];
      bodyArgs[0] = this;
      change.access$dispatch("init$body.(Lcom/mitaro/simpleblescale/MainActivity$1;Lcom/mitaro/simpleblescale/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  @Override
  public void onDismiss(
    DialogInterface dialog)
  {
    // Same single read of the hook as in the constructor; when a patch answers, the return skips
    // the original body.
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("onDismiss.(Landroid/content/DialogInterface;)V", new Object[] { this, dialog });
      return;
    }
    // requestPermissions exists only from API 23. On older versions nothing is asked, because the
    // permission is granted at install. The user's answer reaches MainActivity's
    // onRequestPermissionsResult with REQUEST_COARSE_LOCATION as its request code.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      this.this$0.requestPermissions(new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, MainActivity.REQUEST_COARSE_LOCATION);
    }
  }

  // Instant Run: picks the constructor to run from the hash of its signature
  MainActivity$1(Object[] args, InstantReloadException unused) {
    String signature = (String) args[1];
    // Only two signature hashes are accepted: one takes the outer activity from args[2], the other
    // leaves this$0 null. Any other hash throws InstantReloadException.
    switch (signature.hashCode()) {
      case -1991801719:
        this.this$0 = (MainActivity) args[2];
        break;
      case -1968665286:
        this.this$0 = null;
        break;
      default:
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()), "com/mitaro/simpleblescale/MainActivity$1")));
    }
  }

  // Instant Run: gives patched code access to the superclass methods
  public static Object access$super(MainActivity$1 instance, String signature, Object... args) {
    try {
      Object result;
      // Each case stands for one superclass method reached by the hash of its signature string. An
      // unknown hash throws InstantReloadException, and the catch below passes it on unchanged.
      switch (signature.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          // The timeout arrives as an Object, so any Number is accepted and narrowed to long.
          instance.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = instance.super$getClass();
          break;
        case 1403628309:
          {
            int hashCode = instance.super$hashCode();
            // The method returns Object, so primitive results are boxed and void calls give null.
            result = new Integer(hashCode);
            break;
          }
        case 1814730534:
          {
            boolean equals = instance.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()), "com/mitaro/simpleblescale/MainActivity$1"));
      }
      return result;
    } catch (Throwable thrown) {
      // Every throwable, checked or not, leaves this method as it was thrown, without wrapping.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The RuntimeException return type lets callers write throw rethrow$(...), so the compiler
    // sees the branch end. The unchecked cast lets checked exceptions pass through unwrapped.
    throw (T) thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object other) {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
