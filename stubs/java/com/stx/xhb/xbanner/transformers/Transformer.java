// Stand-in for XBanner (com.stx.xhb.xbanner, not served here): page transition kinds. Default is the
// plain slide of the pager.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
