// PLACEHOLDER
package nettoolbox;
public class DiskCache { public DiskCache(CacheDirSupplier supplier) {} }
