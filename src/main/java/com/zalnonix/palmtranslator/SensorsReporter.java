package com.zalnonix.palmtranslator;

import android.text.TextUtils;
import android.util.Log;

import com.solnero.sensors.SensorsTracker;
import com.solnero.sensors.SensorsTrackerFactory;
import com.solnero.sensors.bean.ContextProperty;
import com.solnero.sensors.bean.HdCashier;
import com.solnero.sensors.bean.HdClick;
import com.solnero.sensors.bean.HdClickType;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdEvent;
import com.solnero.sensors.bean.HdLoginResult;
import com.solnero.sensors.bean.HdLoginType;
import com.solnero.sensors.bean.HdTaskResult;
import com.solnero.sensors.bean.HdView;
import com.solnero.sensors.bean.SensorsUserProfile;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.model.bean.RCUser;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import org.jetbrains.annotations.NotNull;

public final class SensorsReporter {
   @NotNull
   public static final String defaultPage;
   @NotNull
   public static final String defaultCategory;
   @NotNull
   public static final String timingPrefix;
   @NotNull
   public static final SensorsReporter INSTANCE;
   public static final CipherUtil.OaidCallback oaidListener;
   public static final Map<String, Long> timers;

   static {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      defaultPage = StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      defaultCategory = StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      timingPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      INSTANCE = new SensorsReporter();
      oaidListener = OaidListener.INSTANCE;
      timers = new HashMap<>();
   }

   // Bits of mask select the defaults; aname, name and position only ever take their defaults.
   public static void trackView$default(SensorsReporter reporter, String aname, String name, String title, String position, int mask) {
      String viewPosition = null;
      String viewAname;
      if ((mask & 1) != 0) {
         viewAname = "";
      } else {
         viewAname = null;
      }
      String viewName;
      if ((mask & 2) != 0) {
         viewName = "";
      } else {
         viewName = null;
      }
      if ((mask & 4) != 0) {
         title = "";
      }
      if ((mask & 8) != 0) {
         viewPosition = "";
      }
      Objects.requireNonNull(reporter);
      NullChecks.checkNotNull(viewAname, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(viewName, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(viewPosition,
              StringDecoder.decode(new byte[]{}, new byte[]{}));
      HdView view = new HdView();
      view.setHd_aname(viewAname);
      view.setHd_name(viewName);
      view.setHd_title(title);
      view.setHd_position(viewPosition);
      try {
         SensorsTrackerFactory.getSensorsTracker().trackHdEventView(view, new HdContextProperties());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   // Joins page, tab and suffix with '_'; the suffix is "" only when bit 4 of mask is set.
   public static String buildPageName$default(SensorsReporter reporter, String page, String tab, String extra, int mask) {
      if ((mask & 1) != 0) {
         page = defaultPage;
      }
      String suffix = "";
      if ((mask & 2) != 0) {
         tab = "";
      }
      if ((mask & 4) == 0) {
         suffix = null;
      }
      Objects.requireNonNull(reporter);
      NullChecks.checkNotNull(page, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(tab, StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!StringUtil.isTextEmpty(new byte[]{}, new byte[]{}, suffix, tab)
              || !TextUtils.isEmpty(suffix)) {
         if (!TextUtils.isEmpty(tab) && TextUtils.isEmpty(suffix)) {
            page = StringUtil.join(page, '_', tab);
         } else {
            page = page + "_" + tab + "_" + suffix;
         }
      }
      return page;
   }

   public static void trackCashier$default(SensorsReporter reporter, String title, String name, String subitem, int mask) {
      reporter.trackCashier((mask & 1) != 0 ? defaultCategory : null, name, (mask & 4) != 0 ? "" : null);
   }

   // Bits of mask select the defaults; aname only ever takes its default.
   public static void trackClick$default(SensorsReporter reporter, String title, String tabName, String aname, String name, int bannerIndex, String module,
           HdClickType clickType, int mask) {
      if ((mask & 2) != 0) {
         tabName = "";
      }
      String clickAname;
      if ((mask & 4) != 0) {
         clickAname = "";
      } else {
         clickAname = null;
      }
      if ((mask & 0x10) != 0) {
         bannerIndex = 0;
      }
      if ((mask & 0x20) != 0) {
         module = "";
      }
      if ((mask & 0x40) != 0) {
         clickType = HdClickType.Button;
      }
      Objects.requireNonNull(reporter);
      NullChecks.checkNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(tabName, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(clickAname, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(module, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(clickType,
              StringDecoder.decode(new byte[]{},
              new byte[]{}));

      try {
         HdClick hdClick = new HdClick();
         hdClick.setHd_title(title);
         if (!TextUtils.isEmpty(tabName)) {
            hdClick.setHd_tab_name(tabName);
         }

         if (!TextUtils.isEmpty(clickAname)) {
            hdClick.setHd_aname(clickAname);
         }

         hdClick.setHd_name(name);
         if (bannerIndex != 0) {
            hdClick.setHd_banner_index(bannerIndex);
         }

         if (!TextUtils.isEmpty(module)) {
            hdClick.setHd_module(module);
         }

         hdClick.setHd_click_type(clickType);
         SensorsTrackerFactory.getSensorsTracker().trackHdEventClick(hdClick, new HdContextProperties());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void finishTiming$default(SensorsReporter reporter, String task, boolean success, int mask) {
      reporter.finishTiming((mask & 1) != 0 ? "" : task, (mask & 2) != 0 ? true : success);
   }

   public static final void trackDefaultActivity(SensorsReporter reporter) {
      Objects.requireNonNull(reporter);
      try {
         SensorsTrackerFactory.getSensorsTracker()
                 .trackActivity(StringDecoder.decode(new byte[]{}, new byte[]{}), new HdContextProperties());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void trackCashier(@NotNull String title, @NotNull String name, @NotNull String subitem) {
      NullChecks.checkNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(subitem, StringDecoder.decode(new byte[]{}, new byte[]{}));
      try {
         HdCashier hdCashier = new HdCashier();
         hdCashier.setHd_name(name);
         hdCashier.setHd_title(title);
         if (!TextUtils.isEmpty(subitem)) {
            hdCashier.setHd_subitem(subitem);
         }

         String voiceName = AppPreferences.INSTANCE.getVoiceName();
         if (TextUtils.isEmpty(voiceName)) {
            voiceName = StringDecoder.decode(new byte[]{}, new byte[]{});
         }

         Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                 + StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                 + StringDecoder.decode(new byte[]{},
                 new byte[]{}) + subitem + StringDecoder.decode(new byte[]{}, new byte[]{}) + voiceName);
         SensorsTracker tracker = SensorsTrackerFactory.getSensorsTracker();
         HdContextProperties properties = new HdContextProperties();
         Vector<HdEvent> events = new Vector<>();
         events.add(HdEvent.HdEventCashier);
         properties.setProperty(ContextProperty.AB, events, voiceName);
         tracker.trackHdEventCashier(hdCashier, properties);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void trackTaskSuccess(@NotNull String taskName) {
      NullChecks.checkNotNull(taskName, StringDecoder.decode(new byte[]{}, new byte[]{}));

      try {
         SensorsTrackerFactory.getSensorsTracker()
                 .trackTask(taskName, -1.0F, HdTaskResult.Success, new HdContextProperties());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void startTiming(@NotNull String task) {
      if (StringUtil.isTextEmpty(new byte[]{}, new byte[]{}, task, task)) {
         return;
      }
      String timingKey = StringUtil.concat(new StringBuilder(), timingPrefix, task);
      timers.put(timingKey, System.currentTimeMillis());
   }

   public final void trackOcr(@NotNull RCOcrType type, @NotNull String name) {
      NullChecks.checkNotNull(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
      trackClick$default(this, OcrTypeMapper.INSTANCE.map(type), null, null, name, 0, null, null, 118);
   }

   public final void trackLogin(@NotNull RCUser user, @NotNull HdLoginType hdLoginType, @NotNull String account, @NotNull String module,
           @NotNull HdLoginResult result) {
      NullChecks.checkNotNull(user, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(hdLoginType,
              StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(account, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(module, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNull(result,
              StringDecoder.decode(new byte[]{},
              new byte[]{}));

      try {
         SensorsUserProfile profile = new SensorsUserProfile();
         profile.setBindEmail(user.getBindemail());
         profile.setBindMobile(user.getBindmobile());
         profile.setCreateTime(Long.parseLong(user.getCreatetime()));
         profile.setHead_portrait(user.getHead_portrait());
         profile.setLastLoginIp(user.getLastloginip());
         profile.setLastLoginTime(Long.parseLong(user.getLastlogintime()));
         profile.setNickname(user.getNickname());
         profile.setNowTime(user.getNowtime());
         profile.setUid(user.getUid());
         profile.setUser_type(Integer.parseInt(user.getAccounttype()));
         profile.setUsername(user.getUsername());
         profile.setVIP(user.isVip());
         if (user.isVip()) {
            profile.setVipEndTime(user.getVipEndTime());
         }

         SensorsTrackerFactory.getSensorsTracker()
                 .trackLogin(profile, hdLoginType, account, module, result, new HdContextProperties());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void finishTiming(@NotNull String task, boolean success) {
      if (StringUtil.isTextEmpty(new byte[]{}, new byte[]{}, task, task)) {
         return;
      }
      String timingKey = StringUtil.concat(new StringBuilder(), timingPrefix, task);
      Map<String, Long> timerMap = timers;
      if (!timerMap.containsKey(timingKey)) {
         return;
      }
      Object startValue = timerMap.get(timingKey);
      NullChecks.checkNotNull(startValue);
      long start = ((Number) startValue).longValue();
      timerMap.remove(timingKey);
      float durationSeconds = (System.currentTimeMillis() - start) / 1000.0F;
      System.currentTimeMillis();
      StringDecoder.decode(new byte[]{},
              new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});

      try {
         SensorsTrackerFactory.getSensorsTracker()
                 .trackTask(timingKey, durationSeconds, success ? HdTaskResult.Success : HdTaskResult.Fail, new HdContextProperties());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
