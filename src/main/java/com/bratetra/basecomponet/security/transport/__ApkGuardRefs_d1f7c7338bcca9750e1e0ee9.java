/*
 * Maps integer indices to Class objects for the transport package. It returns class literals for
 * named and nested types and loads the anonymous inner classes by binary name through byName. get
 * keeps no state and is a plain switch. Callers must handle null in two cases: an index outside
 * 1429 to 1461, and a class that byName cannot find.
 */
package com.bratetra.basecomponet.security.transport;

/**
 * 索引 -> 类 的查找表。
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
  /**
   * Looks up one index in the contiguous block 1429 through 1461, where each index maps to exactly
   * one class. For example, get(1431) resolves CanonicalQuery's $1 anonymous class through byName
   * rather than a literal.
   */
  public static Class get(int i) {
    switch (i) {
      case 1429: return com.bratetra.basecomponet.security.transport.Base64Url.class;
      case 1430: return com.bratetra.basecomponet.security.transport.CanonicalQuery.class;
      case 1431: return byName("com.bratetra.basecomponet.security.transport.CanonicalQuery$1");
      case 1432: return com.bratetra.basecomponet.security.transport.CanonicalQuery.QueryPair.class;
      case 1433: return com.bratetra.basecomponet.security.transport.EncryptedPayload.class;
      case 1434: return com.bratetra.basecomponet.security.transport.NativeSecrets.class;
      case 1435: return com.bratetra.basecomponet.security.transport.SecureCrypto.class;
      case 1436: return com.bratetra.basecomponet.security.transport.SecureKeyProvider.class;
      case 1437: return com.bratetra.basecomponet.security.transport.SecureLiteDataParser.class;
      case 1438: return com.bratetra.basecomponet.security.transport.SecureLiteHttpClient.class;
      case 1439: return byName("com.bratetra.basecomponet.security.transport.SecureLiteHttpClient$1");
      case 1440: return com.bratetra.basecomponet.security.transport.SecureLiteHttpClient.EmptyParamModel.class;
      case 1441: return com.bratetra.basecomponet.security.transport.SecureLiteHttpClient.PreparedLiteRequest.class;
      case 1442: return com.bratetra.basecomponet.security.transport.SecureLiteHttpClient.RequestSnapshot.class;
      case 1443: return com.bratetra.basecomponet.security.transport.SecureLiteHttpClient.UrlParts.class;
      case 1444: return com.bratetra.basecomponet.security.transport.SecureRequestContext.class;
      case 1445: return com.bratetra.basecomponet.security.transport.SecureRequestContext.LocaleHolder.class;
      case 1446: return com.bratetra.basecomponet.security.transport.SecureTimeSkewException.class;
      case 1447: return com.bratetra.basecomponet.security.transport.SecureTransportException.class;
      case 1448: return com.bratetra.basecomponet.security.transport.SecureTransportInterceptor.class;
      case 1449: return byName("com.bratetra.basecomponet.security.transport.SecureTransportInterceptor$1");
      case 1450: return com.bratetra.basecomponet.security.transport.SecureTransportInterceptor.ProcessedResponse.class;
      case 1451: return com.bratetra.basecomponet.security.transport.SecureTransportLog.class;
      case 1452: return com.bratetra.basecomponet.security.transport.SecureTransportPolicy.class;
      case 1453: return com.bratetra.basecomponet.security.transport.SensitiveQuery.class;
      case 1454: return com.bratetra.basecomponet.security.transport.ServerTime.class;
      case 1455: return byName("com.bratetra.basecomponet.security.transport.ServerTime$1");
      case 1456: return com.bratetra.basecomponet.security.transport.ServerTime.TimeAnchor.class;
      case 1457: return com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer.class;
      case 1458: return byName("com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer$1");
      case 1459: return com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer.ForegroundObserver.class;
      case 1460: return com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer.ServerTimeData.class;
      case 1461: return com.bratetra.basecomponet.security.transport.ServerTimeSynchronizer.ServerTimeWebService.class;
      // Any index outside the table, including negatives, yields null rather than an exception.
      default: return null;
    }
  }

  // 匿名类在源码中无法写成类字面量，按二进制名加载
  private static Class byName(String name) {
    try {
      // Class.forName(String) uses the caller's class loader and initializes the class it finds,
      // so a lookup through this path can run that class's static initializers.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // A missing class is reported as null, which callers cannot tell apart from an unknown
      // index.
      return null;
    }
  }
}
