/*
 * Forwards lifecycle events to a PlayerFragment.LifecycleVideo. A stop event pauses the video and
 * a destroy event stops it; every other event is ignored.
 */
package com.brilevan.home.watch.player.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PlayerFragment_LifecycleVideo_LifecycleAdapter implements GeneratedAdapter {
  final PlayerFragment.LifecycleVideo lifecycleVideo;

  PlayerFragment_LifecycleVideo_LifecycleAdapter(PlayerFragment.LifecycleVideo lifecycleVideo) {
    this.lifecycleVideo = lifecycleVideo;
  }

  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("pauseVideo", 1)) {
        lifecycleVideo.pauseVideo();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("stopVideo", 1)) {
        lifecycleVideo.stopVideo();
      }
      return;
    }
  }
}
