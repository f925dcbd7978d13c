/*
 * Advances the fragment's doneSegments by one each second until it reaches totalSegments, sending
 * message 200 after each step. An interrupt ends the loop and restores the thread's interrupt
 * flag.
 */
package com.yz.android.dida.pysqbyte.fragment;

public final class ProgressTickRunnable implements Runnable {
  public final ByteMakeFragment fragment;

  public ProgressTickRunnable(ByteMakeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    try {
      while (fragment.doneSegments < fragment.totalSegments) {
        Thread.sleep(1000);
        fragment.doneSegments++;
        fragment.messageHandler.sendEmptyMessage(200);
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
      Thread.currentThread().interrupt();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
