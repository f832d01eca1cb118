package com.jaldenia.lib.engine;

import android.os.RemoteException;

final class BridgeService_6_20 implements Runnable {
   public BridgeService_6_20(BridgeService_6 owner, long[] ids) {
      this.owner = owner;
      this.ids = ids;
   }

   @Override
   public final void run() {
      int index = 0;
      if(this.ids == null) {
         try {
            IBridgeActivity bridgeActivity = this.owner.this$0.activity;
            if(bridgeActivity != null) {
               bridgeActivity.getEvent(22100);
            }
         } catch (RemoteException e) {
            ;
         } catch (IncompatibleClassChangeError e) {
            this.owner.this$0.reportStatusAndStop();
         }

      } else {
         ResultDatabase database = new ResultDatabase(this.owner.this$0.context);
         long[] idList = this.ids;

         for(int count = idList.length; index < count; ++index) {
            long id = idList[index];
            database.deleteById(id);
         }

         database.close();

         try {
            IBridgeActivity bridgeActivity = this.owner.this$0.activity;
            if(bridgeActivity != null) {
               bridgeActivity.getEvent(22100);
            }
         } catch (RemoteException e) {
            ;
         } catch (IncompatibleClassChangeError e) {
            this.owner.this$0.reportStatusAndStop();
            return;
         }
      }

   }

   final BridgeService_6 owner;
   final long[] ids;
}
