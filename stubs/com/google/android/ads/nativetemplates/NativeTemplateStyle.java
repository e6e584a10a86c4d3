package com.google.android.ads.nativetemplates;

/**
 * Stand-in for the ads SDK's native templates, which no registry here serves: the look of a native
 * ad.
 */
public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
