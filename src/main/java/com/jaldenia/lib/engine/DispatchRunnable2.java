/*
 * Packs a JaldeniaEngineController and an integer action code into a Runnable, so the matching
 * static controller call happens later on whichever thread runs it. The code is read only in run,
 * and both fields are final, so one instance always performs the same action.
 */
package com.jaldenia.lib.engine;

public final class DispatchRunnable2
    implements Runnable
{
        public final int action;
        public final JaldeniaEngineController controller;

        public DispatchRunnable2(JaldeniaEngineController controller, int action)
        {
            this.action = action;
            this.controller = controller;
        }

        @Override
        public final void run()
        {
            // Codes 2, 3, 6 and 7 pick the calls for all save results, the save-result count, all
            // save-result ids and deleting all results; any value outside 0 to 8 falls to the
            // default, which enables local history.
            switch (action) {
                case 8: //Dispatch Start
                    JaldeniaEngineController.callDispatchStart(controller);
                    break;
                case 0: //ActivateGps
                    JaldeniaEngineController.callActivateGps(controller);
                    break;
                case 4: //SendSaveResultQueue
                    JaldeniaEngineController.callSendSaveResultQueue(controller);
                    break;
                case 5: //ResetSession
                    JaldeniaEngineController.callResetSession(controller);
                    break;
                case 2:
                    JaldeniaEngineController.callRequestAllSaveResult(controller);
                    break;
                case 3:
                    JaldeniaEngineController.callRequestSaveResultCount(controller);
                    break;
                case 6:
                    JaldeniaEngineController.callRequestAllSaveResultIds(controller);
                    break;
                case 7:
                    JaldeniaEngineController.callDeleteAllResults(controller);
                    break;
                case 1: //Dispatch Stop
                    JaldeniaEngineController.callDispatchStop(controller);
                    break;
                default:
                    JaldeniaEngineController.callEnableLocalHistory(controller);
                    break;
            }
        }
}
