/*
 * Runnable that ends a device scan for DeviceListActivity. It passes false to access$102, stops
 * the LE scan that uses the callback from access$200, and has the options menu rebuilt. When the
 * static $change hook is set, run and the public constructor send their work to access$dispatch
 * instead. access$super exposes the Object methods by signature hash.
 */
package com.mitaro.simpleblescale;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DeviceListActivity$2 implements Runnable {
  public static transient volatile IncrementalChange $change;
  /**
   * The activity whose scan this runnable stops; it is set by either constructor.
   */
  public final DeviceListActivity this$0;
  public static final long serialVersionUID = 0L;

  @Override
  public void run() {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      incrementalChange.access$dispatch("run.()V", new Object[] { this });
    } else {
      // stopLeScan is called whether or not access$100 would report a scan in progress.
      DeviceListActivity.access$102(this.this$0, false);
      DeviceListActivity.access$300(this.this$0).stopLeScan(DeviceListActivity.access$200(this.this$0));
      // invalidateOptionsMenu makes the platform prepare the options menu again, so menu items are
      // built against the state set just above.
      this.this$0.invalidateOptionsMenu();
    } 
  }

  DeviceListActivity$2(Object[] args, InstantReloadException exception) {
    // A known signature hash either leaves this$0 null or takes it from args[2]. An unknown hash
    // throws InstantReloadException.
    switch (((String)args[1]).hashCode()) {
      default:
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { args[1], Integer.valueOf(((String)args[1]).hashCode()), "com/mitaro/simpleblescale/DeviceListActivity$2" })));
      case -1968665286:
        this.this$0 = null;
        break;
      case 2033637362:
        this.this$0 = (DeviceListActivity)args[2];
    } 
  }

  public DeviceListActivity$2(DeviceListActivity activity) {
    IncrementalChange incrementalChange = $change;
    // Set before the hook check, because the init$args dispatch passes this$0 along.
    this.this$0 = activity;
    if (incrementalChange != null) {
      Object[] dispatched = (Object[])incrementalChange.access$dispatch("init$args.([Lcom/mitaro/simpleblescale/DeviceListActivity$2;Lcom/mitaro/simpleblescale/DeviceListActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this.this$0, new Object[0] });
      Object[] bodyArgs = (Object[])dispatched[0];
      bodyArgs[0] = this;
      incrementalChange.access$dispatch("init$body.(Lcom/mitaro/simpleblescale/DeviceListActivity$2;Lcom/mitaro/simpleblescale/DeviceListActivity;[Ljava/lang/Object;)V", bodyArgs);
    } 
  }

  // Lets reloaded code reach the Object methods of this class by their string signature.
  public static Object access$super(DeviceListActivity$2 target, String name, Object... args) {
    try {
      Object result;
      // int and boolean results are boxed, void calls yield null, and an unmatched hash throws
      // InstantReloadException.
      switch (name.hashCode()) {
        case -2128160755:
          result = target.super$toString();
          break;
        case -1554832987:
          target.super$finalize();
          result = null;
          break;
        case -1021472056:
          target.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = target.super$getClass();
          break;
        case 1403628309:
          {
            int hashCode = target.super$hashCode();
            result = new Integer(hashCode);
            break;
          }
        case 1814730534:
          {
            boolean equals = target.super$equals(args[0]);
            result = new Boolean(equals);
            break;
          }
        case 2025021518:
          result = target.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              name, Integer.valueOf(name.hashCode()), "com/mitaro/simpleblescale/DeviceListActivity$2"));
      }
      return result;
    } catch (Throwable undeclared$) {
      // Checked exceptions from finalize, wait or clone leave here without being wrapped.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
    // Object.clone throws CloneNotSupportedException unless the class implements Cloneable, and
    // this class implements only Runnable.
    return super.clone();
  }
}
