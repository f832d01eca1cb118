/*
 * Combines the UI extensions registered as plugins into one UIExtension. Each create call asks the
 * ordinary extensions in turn and returns the first real fragment. Only if none of them answers
 * does it ask the super-app extension. The list and the fallback are captured when a UIService is
 * constructed from PluginService's plugin map, so plugins added later are not seen. The
 * SuperAppUIPlugin entry that EmasMiniApp.init stores must therefore be in place before
 * getInstance is first called.
 */
package com.alibaba.module.android.mini.app.service.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.plugin.Plugin;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.fragment.NoExistFragment;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIExtension;
import com.alibaba.module.android.mini.app.service.plugin.PluginService;

import java.util.ArrayList;
import java.util.Iterator;

public class UIService implements UIExtension {
   public static UIService instance;
   /**
    * Holds the ordinary extensions in the order the plugin map's values were iterated. HashMap
    * order is unspecified, so which extension is asked first does not follow the order in which
    * plugins were added.
    */
   public final ArrayList extensions = new ArrayList<>();
   /**
    * Null when no plugin's class name contains SuperAppUIPlugin; in that case a create call
    * returns null whenever no ordinary extension answers.
    */
   public final UIExtension superAppExtension;

   public UIService() {
      if (PluginService.instance == null) {
         PluginService.instance = new PluginService();
      }

      // The SuperAppUIPlugin is kept aside and only used as the fallback extension.
      UIExtension superApp = null;
      Iterator iterator = PluginService.instance.plugins.values().iterator();

      // Plugins that are not UIExtensions are ignored. If several class names match, the last one
      // iterated becomes the fallback. The contains check skips a plugin that is already in the
      // list by equals.
      while(iterator.hasNext()) {
         Plugin plugin = (Plugin)iterator.next();
         if (plugin instanceof UIExtension) {
            UIExtension extension = (UIExtension)plugin;
            if (extension.getClass().getName().contains("SuperAppUIPlugin")) {
               superApp = extension;
            } else if (!this.extensions.contains(extension)) {
               this.extensions.add(extension);
            }
         }
      }

      this.superAppExtension = superApp;
   }

   /**
    * The check outside the lock skips locking once the instance exists. The check inside the lock
    * stops two threads that both saw null from building two instances.
    */
   public static UIService getInstance() {
      if (instance == null) {
         synchronized(UIService.class) {
            if (instance == null) {
               instance = new UIService();
            }
         }
      }

      return instance;
   }

   /**
    * Returns the first fragment from the ordinary extensions that is neither null nor a
    * NoExistFragment. Example: with extensions A and B, if A returns a NoExistFragment and B
    * returns a real fragment, B's fragment is returned and the fallback is never asked. If both
    * return null, the fallback's result is returned as is, and it may itself be null or a
    * NoExistFragment.
    */
   @Override
   public final Fragment createPrimaryFragment(UIComponentParam param) {
      Fragment result = null;
      Iterator iterator = this.extensions.iterator();

      while(iterator.hasNext()) {
         UIExtension extension = (UIExtension)iterator.next();
         result = extension.createPrimaryFragment(param);
         if (result != null && !(result instanceof NoExistFragment)) {
            break;
         }
         // Resetting matters when the loop ends without a break. Without it, the last extension's
         // NoExistFragment would be kept and would stop the fallback from being tried.
         result = null;
      }

      if (result == null && this.superAppExtension != null) {
         result = this.superAppExtension.createPrimaryFragment(param);
      }

      return result;
   }

   /**
    * Same first-real-fragment lookup and fallback, for the secondary fragment;
    * AuthorizeSettingActivity builds its settings screen from this one.
    */
   @Override
   public final Fragment createSecondaryFragment(UIComponentParam param) {
      Fragment result = null;
      Iterator iterator = this.extensions.iterator();

      while(iterator.hasNext()) {
         UIExtension extension = (UIExtension)iterator.next();
         result = extension.createSecondaryFragment(param);
         if (result != null && !(result instanceof NoExistFragment)) {
            break;
         }
         result = null;
      }

      if (result == null && this.superAppExtension != null) {
         result = this.superAppExtension.createSecondaryFragment(param);
      }

      return result;
   }

   /**
    * Same first-real-fragment lookup and fallback as createPrimaryFragment, for the tertiary
    * fragment.
    */
   @Override
   public final Fragment createTertiaryFragment(UIComponentParam param) {
      Fragment result = null;
      Iterator iterator = this.extensions.iterator();

      while(iterator.hasNext()) {
         UIExtension extension = (UIExtension)iterator.next();
         result = extension.createTertiaryFragment(param);
         if (result != null && !(result instanceof NoExistFragment)) {
            break;
         }
         result = null;
      }

      if (result == null && this.superAppExtension != null) {
         result = this.superAppExtension.createTertiaryFragment(param);
      }

      return result;
   }

   /**
    * Same first-real-fragment lookup and fallback, for the quaternary fragment.
    */
   @Override
   public final Fragment createQuaternaryFragment(UIComponentParam param) {
      Fragment result = null;
      Iterator iterator = this.extensions.iterator();

      while(iterator.hasNext()) {
         UIExtension extension = (UIExtension)iterator.next();
         result = extension.createQuaternaryFragment(param);
         if (result != null && !(result instanceof NoExistFragment)) {
            break;
         }
         result = null;
      }

      if (result == null && this.superAppExtension != null) {
         result = this.superAppExtension.createQuaternaryFragment(param);
      }

      return result;
   }

   /**
    * Same first-real-fragment lookup and fallback, for the quinary fragment.
    */
   @Override
   public final Fragment createQuinaryFragment(UIComponentParam param) {
      Fragment result = null;
      Iterator iterator = this.extensions.iterator();

      while(iterator.hasNext()) {
         UIExtension extension = (UIExtension)iterator.next();
         result = extension.createQuinaryFragment(param);
         if (result != null && !(result instanceof NoExistFragment)) {
            break;
         }
         result = null;
      }

      if (result == null && this.superAppExtension != null) {
         result = this.superAppExtension.createQuinaryFragment(param);
      }

      return result;
   }

   /**
    * Same first-real-fragment lookup and fallback, for the senary fragment.
    */
   @Override
   public final Fragment createSenaryFragment(UIComponentParam param) {
      Fragment result = null;
      Iterator iterator = this.extensions.iterator();

      while(iterator.hasNext()) {
         UIExtension extension = (UIExtension)iterator.next();
         result = extension.createSenaryFragment(param);
         if (result != null && !(result instanceof NoExistFragment)) {
            break;
         }
         result = null;
      }

      if (result == null && this.superAppExtension != null) {
         result = this.superAppExtension.createSenaryFragment(param);
      }

      return result;
   }

   /**
    * Same first-real-fragment lookup and fallback, for the septenary fragment.
    */
   @Override
   public final Fragment createSeptenaryFragment(UIComponentParam param) {
      Fragment result = null;
      Iterator iterator = this.extensions.iterator();

      while(iterator.hasNext()) {
         UIExtension extension = (UIExtension)iterator.next();
         result = extension.createSeptenaryFragment(param);
         if (result != null && !(result instanceof NoExistFragment)) {
            break;
         }
         result = null;
      }

      if (result == null && this.superAppExtension != null) {
         result = this.superAppExtension.createSeptenaryFragment(param);
      }

      return result;
   }
}
