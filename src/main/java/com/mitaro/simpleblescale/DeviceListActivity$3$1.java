/*
 * Work posted to the UI thread for each device that a scan reports. It adds the captured device to
 * the object returned by DeviceListActivity.access$000 and then calls notifyDataSetChanged on that
 * object. The captured device and the outer scan callback are fixed at construction. When the
 * static $change hook is set, run and the public constructor are routed through access$dispatch
 * instead.
 */
package com.mitaro.simpleblescale;

import android.bluetooth.BluetoothDevice;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DeviceListActivity$3$1 implements Runnable {
  public static transient volatile IncrementalChange $change;
  /**
   * The scan callback that created this runnable; run reaches the activity through its this$0.
   */
  public final DeviceListActivity$3 this$1;
  /**
   * The device passed to onLeScan, kept for use when run executes later on the UI thread.
   */
  public final BluetoothDevice val$device;
  public static final long serialVersionUID = 0L;

  DeviceListActivity$3$1(Object[] args, InstantReloadException exception) {
    // A known signature hash either sets both fields to null or takes the callback from args[2]
    // and the device from args[3]. Any other hash throws.
    switch (((String)args[1]).hashCode()) {
      default:
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { args[1], Integer.valueOf(((String)args[1]).hashCode()), "com/mitaro/simpleblescale/DeviceListActivity$3$1" })));
      case -1968665286:
        this.this$1 = null;
        this.val$device = null;
        break;
      case 1875028553:
        this.this$1 = (DeviceListActivity$3)args[2];
        this.val$device = (BluetoothDevice)args[3];
    } 
  }

  public DeviceListActivity$3$1(DeviceListActivity$3 scanCallback, BluetoothDevice device) {
    IncrementalChange incrementalChange = $change;
    this.this$1 = scanCallback;
    // Both captured values are stored before the hook check so the init$args dispatch can pass
    // them on.
    this.val$device = device;
    if (incrementalChange != null) {
      // Slot 0 starts out null because the instance is not handed over yet; the returned body
      // arguments get this in slot 0.
      Object[] dispatched = (Object[])incrementalChange.access$dispatch("init$args.([Lcom/mitaro/simpleblescale/DeviceListActivity$3$1;Lcom/mitaro/simpleblescale/DeviceListActivity$3;Landroid/bluetooth/BluetoothDevice;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this.this$1, this.val$device, new Object[0] });
      Object[] bodyArgs = (Object[])dispatched[0];
      bodyArgs[0] = this;
      incrementalChange.access$dispatch("init$body.(Lcom/mitaro/simpleblescale/DeviceListActivity$3$1;Lcom/mitaro/simpleblescale/DeviceListActivity$3;Landroid/bluetooth/BluetoothDevice;[Ljava/lang/Object;)V", bodyArgs);
    } 
  }

  @Override
  public void run() {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      incrementalChange.access$dispatch("run.()V", new Object[] { this });
    } else {
      // This runs on the UI thread, so the list data is changed on the same thread that draws it.
      DeviceListActivity.access$000(this.this$1.this$0).addDevice(this.val$device);
      // Called right after addDevice so attached views refresh with the new entry.
      DeviceListActivity.access$000(this.this$1.this$0).notifyDataSetChanged();
    } 
  }

  // Lets reloaded code reach the Object methods of this class by their string signature.
  public static Object access$super(DeviceListActivity$3$1 target, String name, Object... args) {
    try {
      Object result;
      // The switch is on the signature's hash: boxed results for hashCode and equals, null for the
      // void calls, and an exception for unknown names.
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
              name, Integer.valueOf(name.hashCode()), "com/mitaro/simpleblescale/DeviceListActivity$3$1"));
      }
      return result;
    } catch (Throwable undeclared$) {
      // rethrow$ lets checked throwables escape a method that declares none.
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
    // Object.wait requires the caller to hold target's monitor.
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
