/*
 * Pixel particle that drifts right at 5 to 8 pixels per second for 5 seconds with no vertical
 * motion, fading in and then out. The factory reuses particles from the emitter and places each
 * one at the emit point.
 */
package com.obletra.shatteredpixeldungeon.effects.particles;

import com.watabou.noosa.particles.Emitter;
import com.watabou.noosa.particles.PixelParticle;
import com.watabou.utils.PointF;
import com.watabou.utils.Random;

public class u8ddfu968fu66b4u96ea extends PixelParticle {

    {
        PointF s = speed;
        s.x = Random.Float(5,8);
        s.y = 0;
        lifespan = 5f;
    }

    public static final Emitter.Factory FACTORY = new Emitter.Factory() {
        @Override
        public void emit(Emitter emitter, int index, float x, float y) {
            u8ddfu968fu66b4u96ea p = (u8ddfu968fu66b4u96ea)emitter.recycle(u8ddfu968fu66b4u96ea.class);
            p.alive = true;
            p.exists = true;
            p.x = x;
            p.y = y - p.speed.y*p.lifespan;
            p.left = p.lifespan;
        }
    };

    @Override
    public void update() {
        super.update();

        float p = left / lifespan;
        // p runs from 1 down to 0, so am peaks at 0.75 at mid-life; with left = 1.25, p = 0.25 and
        // am = 0.375.
        am = (p < 0.5f ? p : (1 - p))*1.5f;
    }

}
