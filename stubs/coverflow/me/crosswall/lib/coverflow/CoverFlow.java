// Stand-in for the CoverFlow library's me.crosswall.lib.coverflow.CoverFlow (its makers publish it
// on no registry this project can reach): gives a ViewPager a cover-flow page transformer, which
// shrinks the pages beside the current one by scale per page of distance, shifts them by
// pagerMargin (less spaceSize) and turns them by rotationY degrees.
package me.crosswall.lib.coverflow;

import androidx.viewpager.widget.ViewPager;

public class CoverFlow {

    public CoverFlow(Builder builder) {
        final float scale = builder.scale;
        final float pagerMargin = builder.pagerMargin;
        final float spaceSize = builder.spaceSize;
        final float rotationY = builder.rotationY;
        builder.viewPager.setPageTransformer(false, (page, position) -> {
            if (scale != 0f) {
                float realScale = Math.max(0f, Math.min(1f, 1 - Math.abs(position * scale)));
                page.setScaleX(realScale);
                page.setScaleY(realScale);
            }
            if (pagerMargin != 0f) {
                float margin = position * pagerMargin;
                if (spaceSize != 0f) {
                    float space = position * spaceSize;
                    margin = Math.abs(margin) > Math.abs(space) ? margin - space : margin;
                }
                page.setTranslationX(margin);
            }
            if (rotationY != 0f) {
                page.setRotationY(Math.max(-rotationY, Math.min(rotationY, position * rotationY)));
            }
        });
    }

    public static class Builder {
        private ViewPager viewPager;
        private float scale;
        private float pagerMargin;
        private float spaceSize;
        private float rotationY;

        public Builder with(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder pagerMargin(float pagerMargin) {
            this.pagerMargin = pagerMargin;
            return this;
        }

        public Builder spaceSize(float spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public Builder rotationY(float rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}
