package com.google.android.gms.dtdi.analytics;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;

import com.google.android.gms.internal.dtdi.BatteryInfo;
import com.google.android.gms.internal.dtdi.BatteryInfoBuilder;
import com.google.android.gms.internal.dtdi.BuildTypeMapper;
import com.google.android.gms.internal.dtdi.LogEvent;
import com.google.android.gms.internal.dtdi.LogEventBuilder;
import com.google.android.gms.internal.dtdi.ProtoMessage;
import com.google.android.gms.internal.dtdi.ProtoMessageBuilder;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger<LogProtoT> {
  public static final String DTDI_LOG_SOURCE = "DTDI";
  /**
   * Captures the digits after an optional "eng-" and the text up to the next "-" or ")". Example:
   * "(eng-4321-abc-x)" gives group 1 "4321" and group 2 "abc".
   */
  private static final Pattern versionPattern = Pattern.compile("\\((?:eng-)?(\\d+)-(.+?)[-)$]");
  /**
   * Null when the device is below API 26 or has no BatteryManager. buildEvent then leaves the
   * battery fields unset.
   */
  private final LogEnricher batteryInfo;
  private final LogEnricher deviceInfo;
  private final Function1 logCreator;
  private final LoggerTransport loggerTransport;
  private final LoggingConfigurationStrategy loggingConfigurationStrategy;
  private final int userType;
  public static final Companion Companion = new Companion(null);

  public enum AnalyticsUserType {
    USER_TYPE_UNKNOWN(1),
    USER_TYPE_PROD(2),
    USER_TYPE_MOBLY(3),
    USER_TYPE_TESTER(4);
    
    private final int value;

    AnalyticsUserType(int value) {
      this.value = value;
    }

    public final int getValue() {
      return this.value;
    }
  }

  public AnalyticsLogger(Context context, Function1 logCreator, LoggingConfigurationStrategy loggingConfigurationStrategy, LoggerTransport loggerTransport, int userType, DefaultConstructorMarker defaultConstructorMarker) {
    this.logCreator = logCreator;
    this.loggingConfigurationStrategy = loggingConfigurationStrategy;
    this.loggerTransport = loggerTransport;
    this.userType = userType;
    BatteryManagerSource batterySource = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      BatteryManager systemService = context.getSystemService(BatteryManager.class);
      if (systemService != null) {
        batterySource = new BatteryManagerSource(systemService);
      }
    }
    this.batteryInfo = batterySource;
    this.deviceInfo = new AppVersionProvider(context);
  }

  /**
   * Nothing is sent here. The event, correlation data and client info go to a listener that runs
   * once the logging configuration task completes. info may be null.
   */
  public final void log(LogProtoT event, CorrelationData correlationData, ClientInfo info) {
    Intrinsics.checkNotNullParameter(event, "event");
    Intrinsics.checkNotNullParameter(correlationData, "correlationData");
    this.loggingConfigurationStrategy.getLoggingConfiguration().addOnCompleteListener(new LogSendListener(this, event, correlationData, info)).addOnFailureListener(ConsentFailureListener.INSTANCE);
  }

  /**
   * Copies the proto produced by logCreator into a builder and stamps client, user, identifier,
   * battery and device fields onto it. With null info the client package fields stay unset.
   */
  public static final LogEvent buildEvent(AnalyticsLogger analyticsLogger, Object event, CorrelationData correlationData, ClientInfo info) {
    ProtoMessageBuilder build = ((LogEvent) analyticsLogger.logCreator.invoke(event)).toBuilder();
    Intrinsics.checkNotNullExpressionValue(build, "logCreator(event)\n      .toBuilder()");
    LogEventBuilder builder = (LogEventBuilder) build;
    if (info != null) {
      builder.setClientPackageName(info.getClientPackageName());
      builder.setClientPackageVersion(info.getClientPackageVersion());
      int buildType = BuildTypeMapper.toLogBuildType(info.getClientPackageBuildType());
      // 0 means the build type could not be mapped, so the builder keeps its default.
      if (buildType != 0) {
        builder.setClientPackageBuildType(buildType);
      }
    }
    builder.setUserType(analyticsLogger.userType);
    // Reading identifiers here may regenerate them if they are 24 hours old, so the logged ids are
    // the current ones.
    Identifiers identifiers = correlationData.getIdentifiers();
    Identifiers.OpaqueId parentCorrelationId = identifiers.getParentCorrelationId();
    if (parentCorrelationId != null) {
      builder.setParentCorrelationId(parentCorrelationId.toByteString());
    }
    builder.setCorrelationId(identifiers.getCorrelationId().toByteString());
    builder.setEphemeralDeviceId(identifiers.getEphemeralDeviceId().toByteString());
    builder.setRegenerated(identifiers.getRegenerated());
    LogEnricher batteryInfo = analyticsLogger.batteryInfo;
    if (batteryInfo != null) {
      Intrinsics.checkNotNullParameter(builder, "log");
      BatteryManager batteryManager = ((BatteryManagerSource) batteryInfo).batteryManager;
      BatteryInfoBuilder batteryBuilder = BatteryInfo.newBuilder();
      Intrinsics.checkNotNullExpressionValue(batteryBuilder, "newBuilder()");
      Intrinsics.checkNotNullParameter(batteryBuilder, "builder");
      batteryBuilder.setCapacity(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
      int status = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
      // Charging, not charging and full set the flag. Unknown and discharging clear it.
      batteryBuilder.setCharging(status == BatteryManager.BATTERY_STATUS_FULL || status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_NOT_CHARGING);
      ProtoMessage battery = batteryBuilder.build();
      Intrinsics.checkNotNullExpressionValue(battery, "_builder.build()");
      builder.setBatteryInfo((BatteryInfo) battery);
    }
    ((AppVersionProvider) analyticsLogger.deviceInfo).attachVersionInfo(builder, info);
    ProtoMessage build2 = builder.build();
    Intrinsics.checkNotNullExpressionValue(build2, "logCreator(event)\n      \u2026lientInfo)\n      .build()");
    return (LogEvent) build2;
  }

  public static final LoggerTransport access$getLoggerTransport$p(AnalyticsLogger analyticsLogger) {
    return analyticsLogger.loggerTransport;
  }

  public static final Pattern getVersionPattern() {
    return versionPattern;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * userType is stored as its int value, 1 to 4. logCreator is wrapped in LogParsingFunction
     * before the logger keeps it.
     */
    public final <T> AnalyticsLogger<T> create(Context context, Function1<? super T, byte[]> logCreator, LoggingConfigurationStrategy loggingConfigurationStrategy, LoggerTransport loggerTransport, AnalyticsUserType userType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(logCreator, "logCreator");
      Intrinsics.checkNotNullParameter(loggingConfigurationStrategy, "loggingConfigurationStrategy");
      Intrinsics.checkNotNullParameter(loggerTransport, "loggerTransport");
      Intrinsics.checkNotNullParameter(userType, "userType");
      return new AnalyticsLogger<>(context, new LogParsingFunction(logCreator), loggingConfigurationStrategy, loggerTransport, userType.getValue(), null);
    }
  }
}
