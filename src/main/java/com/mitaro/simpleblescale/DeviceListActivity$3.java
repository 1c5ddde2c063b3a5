/*
 * Receives LE scan results for DeviceListActivity and moves each reported device onto the UI
 * thread. For each onLeScan call it posts a new DeviceListActivity$3$1 holding the device, which
 * then updates the activity's list. The signal strength and raw scan record are not used by the
 * body shown. When the static $change hook is set, onLeScan and the public constructor are
 * dispatched by signature string instead.
 */
package com.mitaro.simpleblescale;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DeviceListActivity$3 implements BluetoothAdapter.LeScanCallback {
  public static transient volatile IncrementalChange $change;
  /**
   * The activity used to post work to its UI thread; it is set by either constructor.
   */
  public final DeviceListActivity this$0;
  public static final long serialVersionUID = 0L;

  @Override
  public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      // rssi is boxed because access$dispatch takes only objects; scanRecord is passed as is.
      incrementalChange.access$dispatch("onLeScan.(Landroid/bluetooth/BluetoothDevice;I[B)V", new Object[] { this, device, new Integer(rssi), scanRecord });
    } else {
      // Scan callbacks can arrive off the main thread, so the list update is posted with
      // runOnUiThread, which runs it at once if already on the UI thread. Each result posts a
      // separate runnable, so one device reported several times posts several updates.
      this.this$0.runOnUiThread(new DeviceListActivity$3$1(this, device));
    } 
  }

  DeviceListActivity$3(Object[] args, InstantReloadException exception) {
    // One known signature hash leaves this$0 null, and the other reads it from args[2]. Other
    // strings throw InstantReloadException.
    switch (((String)args[1]).hashCode()) {
      default:
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { args[1], Integer.valueOf(((String)args[1]).hashCode()), "com/mitaro/simpleblescale/DeviceListActivity$3" })));
      case -1968665286:
        this.this$0 = null;
        break;
      case -1291748911:
        this.this$0 = (DeviceListActivity)args[2];
    } 
  }

  public DeviceListActivity$3(DeviceListActivity activity) {
    IncrementalChange incrementalChange = $change;
    // Assigned before the hook check so init$args can receive the activity.
    this.this$0 = activity;
    if (incrementalChange != null) {
      Object[] dispatched = (Object[])incrementalChange.access$dispatch("init$args.([Lcom/mitaro/simpleblescale/DeviceListActivity$3;Lcom/mitaro/simpleblescale/DeviceListActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this.this$0, new Object[0] });
      Object[] bodyArgs = (Object[])dispatched[0];
      bodyArgs[0] = this;
      incrementalChange.access$dispatch("init$body.(Lcom/mitaro/simpleblescale/DeviceListActivity$3;Lcom/mitaro/simpleblescale/DeviceListActivity;[Ljava/lang/Object;)V", bodyArgs);
    } 
  }

  // Lets reloaded code reach the Object methods of this class by their string signature.
  public static Object access$super(DeviceListActivity$3 target, String name, Object... args) {
    try {
      Object result;
      // Each case calls the Object implementation through a private super$ helper, bypassing any
      // override in this class.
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
              name, Integer.valueOf(name.hashCode()), "com/mitaro/simpleblescale/DeviceListActivity$3"));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // No cast check happens at runtime, so the exact throwable propagates.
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
    // Fails with CloneNotSupportedException, because this class does not implement Cloneable.
    return super.clone();
  }
}
