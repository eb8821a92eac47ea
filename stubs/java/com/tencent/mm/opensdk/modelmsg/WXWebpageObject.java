// Stand-in for the WeChat OpenSDK link object (com.tencent.mm.opensdk.modelmsg.WXWebpageObject).
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
