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
            switch (action) {
                case 8: //Dispatch Start
                    JaldeniaEngineController.invokeDispatchStart(controller);
                    break;
                case 0: //ActivateGps
                    JaldeniaEngineController.invokeActivateGps(controller);
                    break;
                case 4: //SendSaveResultQueue
                    JaldeniaEngineController.invokeSendSaveResultQueue(controller);
                    break;
                case 5: //ResetSession
                    JaldeniaEngineController.invokeResetSession(controller);
                    break;
                case 2:
                    JaldeniaEngineController.invokeRequestAllSaveResult(controller);
                    break;
                case 3:
                    JaldeniaEngineController.invokeRequestSaveResultCount(controller);
                    break;
                case 6:
                    JaldeniaEngineController.invokeRequestSaveResultIds(controller);
                    break;
                case 7:
                    JaldeniaEngineController.invokeDeleteAllResults(controller);
                    break;
                case 1: //Dispatch Stop
                    JaldeniaEngineController.invokeDispatchStop(controller);
                    break;
                default:
                    JaldeniaEngineController.invokeEnableLocalHistory(controller);
                    break;
            }
        }
}
