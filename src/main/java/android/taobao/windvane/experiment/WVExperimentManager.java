/*
 * Loads experiment name/value pairs into the experiments map while the manager is constructed.
 * Loading goes ahead only when the common config enables experiments, GlobalConfig has an
 * application, and the code runs in the main process. The pairs come from the multi_process file
 * under the windvane/experiment directory, one comma-separated pair per line.
 */
package android.taobao.windvane.experiment;

import android.app.Application;
import android.content.Context;
import android.taobao.windvane.config.GlobalConfig;
import android.taobao.windvane.config.WVCommonConfigData;
import android.taobao.windvane.config.WVConfigManager;
import android.taobao.windvane.file.FileManager;
import android.taobao.windvane.util.CommonUtils;
import android.taobao.windvane.util.TaoLog;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class WVExperimentManager {
    public HashMap experiments;

    public WVExperimentManager() {
        new ConcurrentHashMap();
        WVConfigManager.getInstance().getClass();
        if (WVCommonConfigData.getInstance().experimentEnabled) {
            Context context = GlobalConfig.application;
            if (context != null) {
                // The main-process check is computed once by comparing the process name with the
                // package name, then cached in CommonUtils.isMainProcess for later calls.
                if (CommonUtils.isMainProcess == null) {
                    CommonUtils.isMainProcess = TextUtils.equals(CommonUtils.getProcessName(context), context.getPackageName());
                }
                // Local experiment data is only read in the main process
                if (CommonUtils.isMainProcess.booleanValue()) {
                    // The map is created only on this path, so when any earlier check fails,
                    // experiments stays null.
                    if (this.experiments == null) {
                        this.experiments = new HashMap();
                    }
                    Application application = GlobalConfig.application;
                    File file = null;
                    if (application != null) {
                        file = new File(FileManager.getDirectory(application, "windvane/experiment"), "multi_process");
                    }
                    // A missing file leaves the map empty but non-null.
                    if (file == null || !file.exists()) {
                        TaoLog.debug("no experiment file");
                        return;
                    }
                    try {
                        BufferedReader bufReader = new BufferedReader(new FileReader(file));
                        while (true) {
                            String deData = bufReader.readLine();
                            if (deData != null) {
                                // Lines are split on every comma, so only lines with exactly one
                                // comma are kept: "exp1,on" maps exp1 to on, while "a,b,c" or "a"
                                // is logged but dropped.
                                String[] values = deData.split(",");
                                if (values.length == 2) {
                                    // A repeated name overwrites its earlier value, so the last
                                    // line wins.
                                    this.experiments.put(values[0], values[1]);
                                }
                                TaoLog.debug("read experiment data from local: [" + deData + "]");
                            } else {
                                bufReader.close();
                                return;
                            }
                        }
                    } catch (FileNotFoundException e) {
                        // A read error ends loading, and the pairs read before it stay in the map.
                        e.printStackTrace();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }
}
