package com.minedor.verto;

import android.media.AudioFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Writes the microphone's raw 16-bit samples to a .pcm file in the given folder, from start()
 * until stop(). Writing runs on the given executor.
 */
public class RecordedAudioToFileController implements JavaAudioDeviceModule.SamplesReadyCallback {
  private final Object lock = new Object();
  private final ExecutorService executor;
  private final File directory;
  private OutputStream rawAudioFileOutputStream;
  private boolean isRunning;

  public RecordedAudioToFileController(ExecutorService executor, File directory) {
    this.executor = executor;
    this.directory = directory;
  }

  public void start() {
    synchronized (lock) {
      isRunning = true;
    }
  }

  public void stop() {
    synchronized (lock) {
      isRunning = false;
      if (rawAudioFileOutputStream != null) {
        try {
          rawAudioFileOutputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
        rawAudioFileOutputStream = null;
      }
    }
  }

  @Override
  public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples samples) {
    if (samples.getAudioFormat() != AudioFormat.ENCODING_PCM_16BIT) {
      return;
    }
    synchronized (lock) {
      if (!isRunning) {
        return;
      }
    }
    executor.execute(new MultiArgTask(12, this, samples));
  }

  static void runWriteAudioSamples(RecordedAudioToFileController controller, JavaAudioDeviceModule.AudioSamples samples) {
    synchronized (controller.lock) {
      if (!controller.isRunning) {
        return;
      }
      try {
        if (controller.rawAudioFileOutputStream == null) {
          String name = "recorded_audio_16bits_" + samples.getSampleRate() + "Hz"
              + (samples.getChannelCount() == 1 ? "_mono" : "_stereo") + ".pcm";
          controller.rawAudioFileOutputStream = new FileOutputStream(new File(controller.directory, name));
        }
        controller.rawAudioFileOutputStream.write(samples.getData());
      } catch (FileNotFoundException e) {
        controller.isRunning = false;
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
