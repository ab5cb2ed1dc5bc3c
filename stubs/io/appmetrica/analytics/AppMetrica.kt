// Stand-in for the analytics library's configuration classes (io.appmetrica.analytics); the
// served library does not hold the obfuscated names that the files call beside them.
package io.appmetrica.analytics

class AppMetricaConfig

class AppMetricaLibraryAdapterConfig
