/*
 * Opens DeviceListActivity from MainActivity when the view this listener is attached to is
 * clicked, and waits for a result under REQUEST_CONNECT_DEVICE. Each call first checks the static
 * $change hook and gives the work to a loaded Instant Run patch if there is one. The second
 * constructor and access$super let patched code create instances and call the superclass methods
 * by signature hash. rethrow$ carries checked exceptions out of both of them undeclared.
 */
package com.mitaro.simpleblescale;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$2 implements View.OnClickListener {
  /**
   * Null while no patch is loaded. Because it is volatile, a patch set by another thread is seen
   * at the next read.
   */
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;

  /**
   * The activity used both as the Intent's context and as the caller of startActivityForResult.
   */
  public final MainActivity this$0;

  public MainActivity$2(MainActivity activity) {
    // The hook is read once, so this constructor makes one consistent choice even if the field
    // changes while it runs.
    IncrementalChange change = $change;
    this.this$0 = activity;
    if (change != null) {
      // Instant Run: the patched class supplies the constructor body
      Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/mitaro/simpleblescale/MainActivity$2;Lcom/mitaro/simpleblescale/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
      // The first element returned by the patch is the argument array for the body call. Its slot
      // 0 must hold the new instance, which the init$args call could not receive.
      Object[] bodyArgs = (Object[]) initArgs[0];
      bodyArgs[0] = this;
      change.access$dispatch("init$body.(Lcom/mitaro/simpleblescale/MainActivity$2;Lcom/mitaro/simpleblescale/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  @Override
  public void onClick(
    View v)
  {
    // A loaded patch fully replaces the click handling below.
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, v });
      return;
    }
    // An explicit Intent names the target class directly, so only DeviceListActivity is launched.
    Intent serverIntent = new Intent(this.this$0, DeviceListActivity.class);
    // The chosen result comes back to MainActivity's onActivityResult under this request code, not
    // to this listener.
    this.this$0.startActivityForResult(serverIntent, MainActivity.REQUEST_CONNECT_DEVICE);
  }

  // Instant Run: picks the constructor to run from the hash of its signature
  MainActivity$2(Object[] args, InstantReloadException unused) {
    String signature = (String) args[1];
    // Any hash other than these two throws InstantReloadException. One known hash leaves this$0
    // null; the other binds it to args[2].
    switch (signature.hashCode()) {
      case -1968665286:
        this.this$0 = null;
        break;
      case -1867728472:
        this.this$0 = (MainActivity) args[2];
        break;
      default:
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()), "com/mitaro/simpleblescale/MainActivity$2")));
    }
  }

  // Instant Run: gives patched code access to the superclass methods
  public static Object access$super(MainActivity$2 instance, String signature, Object... args) {
    try {
      Object result;
      // Cases dispatch on the hash of the signature string to the private super$ helpers below. An
      // unmatched hash throws, and the catch lets that exception out unchanged.
      switch (signature.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          // args[0] is treated as any Number and converted to a long timeout.
          instance.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = instance.super$getClass();
          break;
        case 1403628309:
          {
            int hashCode = instance.super$hashCode();
            // int and boolean results are boxed to fit the Object return, and void methods return
            // null.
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
              signature, Integer.valueOf(signature.hashCode()), "com/mitaro/simpleblescale/MainActivity$2"));
      }
      return result;
    } catch (Throwable thrown) {
      // Exceptions from the superclass call, including checked ones, are rethrown as they are.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable escape without a throws clause. The
    // RuntimeException return type exists only so call sites can use throw.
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
