/*
 * Public fields only, with no logic; filesLimit is 0 and every other field is null until something
 * assigns them.
 */
package com.belvirio.gkwx.app.utils;

import java.util.List;

/**
 * 网页 inputFile 接口的参数（JSON）：可选的文件类别（"file"/"photo"）、类型、数量上限、
 * 上传的七牛空间与各阶段回调的 JS 函数名。
 */
public class InputFile {
    public List<String> fileCategory;
    public String uploadbucket;
    public String bucketdomain;
    public String bucketkey;
    public String onSelected;
    public String onUploading;
    public String onUploadComplete;
    public String onError;
    public String fileTypes;
    public int filesLimit;
}
