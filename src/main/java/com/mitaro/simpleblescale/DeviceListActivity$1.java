/*
 * Handles a tap on a device list row by finishing the activity with RESULT_OK and an Intent that
 * carries the tapped device's address. The device comes from the object returned by
 * DeviceListActivity.access$000, and an LE scan still running is stopped first. Each method and
 * the public constructor read the static $change hook first; when it is non-null, the call goes to
 * access$dispatch by its signature string and the body shown here is skipped.
 */
package com.mitaro.simpleblescale;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DeviceListActivity$1 implements AdapterView.OnItemClickListener {
  public static transient volatile IncrementalChange $change;
  public final DeviceListActivity this$0;
  public static final long serialVersionUID = 0L;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      incrementalChange.access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[] { this, parent, view, new Integer(position), new Long(id) });
    } else {
      BluetoothDevice bluetoothDevice = DeviceListActivity.access$000(this.this$0).getDevice(position);
      // A null device means no device at this position, so the click is ignored: the activity
      // stays open and any running scan continues.
      if (bluetoothDevice != null) {
        // When access$100 reports true, the scan is stopped with the same callback returned by
        // access$200, and then false is passed to access$102.
        if (DeviceListActivity.access$100(this.this$0)) {
          DeviceListActivity.access$300(this.this$0).stopLeScan(DeviceListActivity.access$200(this.this$0));
          DeviceListActivity.access$102(this.this$0, false);
        } 
        Intent intent = new Intent();
        intent.putExtra("device_address", bluetoothDevice.getAddress());
        // The caller reads the address from the "device_address" extra.
        this.this$0.setResult(Activity.RESULT_OK, intent);
        // setResult has to come before finish so the Intent is delivered along with the result.
        this.this$0.finish();
      } 
    } 
  }

  DeviceListActivity$1(Object[] args, InstantReloadException exception) {
    // Chooses the field values by the hash of the constructor signature in args[1]. One hash
    // leaves this$0 null, and the other takes the activity from args[2]. Any other string throws
    // InstantReloadException naming the string, its hash and this class.
    switch (((String)args[1]).hashCode()) {
      default:
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { args[1], Integer.valueOf(((String)args[1]).hashCode()), "com/mitaro/simpleblescale/DeviceListActivity$1" })));
      case -1968665286:
        this.this$0 = null;
        break;
      case 1064056339:
        this.this$0 = (DeviceListActivity)args[2];
    } 
  }

  public DeviceListActivity$1(DeviceListActivity activity) {
    IncrementalChange incrementalChange = $change;
    // this$0 is assigned before the $change check so the init$args dispatch can be given the
    // activity.
    this.this$0 = activity;
    if (incrementalChange != null) {
      Object[] dispatched = (Object[])incrementalChange.access$dispatch("init$args.([Lcom/mitaro/simpleblescale/DeviceListActivity$1;Lcom/mitaro/simpleblescale/DeviceListActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this.this$0, new Object[0] });
      Object[] bodyArgs = (Object[])dispatched[0];
      // The first element of the returned array holds the body arguments, and slot 0 gets the new
      // instance before init$body runs.
      bodyArgs[0] = this;
      incrementalChange.access$dispatch("init$body.(Lcom/mitaro/simpleblescale/DeviceListActivity$1;Lcom/mitaro/simpleblescale/DeviceListActivity;[Ljava/lang/Object;)V", bodyArgs);
    } 
  }

  // Lets reloaded code reach the Object methods of this class by their string signature.
  public static Object access$super(DeviceListActivity$1 target, String name, Object... args) {
    try {
      Object result;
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
              name, Integer.valueOf(name.hashCode()), "com/mitaro/simpleblescale/DeviceListActivity$1"));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Type erasure removes the cast to T, so the original throwable propagates unwrapped. The
    // RuntimeException return type is never produced; it only lets callers write throw
    // rethrow$(...).
    throw (T) thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException {
    // As with Object.wait, the caller must hold target's monitor, or IllegalMonitorStateException
    // is thrown.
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
