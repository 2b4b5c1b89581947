// The app's process-file strategy for OkDownload (served 1.0.7), named by MyApplication but in neither
// the library nor the tree. Nothing the callers show asks for more than the library's own strategy,
// so it keeps ProcessFileStrategy's behaviour.
package com.liulishuo.okdownload.core.file;

public class CustomProcessFileStrategy extends ProcessFileStrategy {
}
