package com.minedor.verto;

import java.util.TimerTask;

/**
 * The stats timer's task: each tick asks the engine's executor for one stats report.
 */
public class PeerConnectionClient_6 extends TimerTask {
  final PeerConnectionClient client;

  PeerConnectionClient_6(PeerConnectionClient client) {
    this.client = client;
  }

  @Override
  public void run() {
    client.executor.execute(new DispatchTask(this, 0));
  }

  static void runScheduledTask(PeerConnectionClient_6 task) {
    task.client.getStats();
  }
}
