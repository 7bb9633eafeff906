// Stand-in for io.fabric.sdk.android.Kit (Fabric, not served): what Fabric.with sets up.
package io.fabric.sdk.android;

/**
 * Empty and not generic, unlike Fabric's Kit<Result>.
 */
public abstract class Kit {
}
