/*
 * Pixel particle that drifts slowly left at 0.5 to 0.875 pixels per second for 5 seconds with no
 * vertical motion, fading in and then out. The factory reuses particles from the emitter and
 * places each one at the emit point.
 */
package com.obletra.shatteredpixeldungeon.effects.particles;

import com.watabou.noosa.particles.Emitter;
import com.watabou.noosa.particles.PixelParticle;
import com.watabou.utils.PointF;
import com.watabou.utils.Random;

public class u8ddfu968fu66b4u96ea2 extends PixelParticle {

    {
        PointF s = speed;
        s.x = Random.Float(-0.875f,-0.5f);
        s.y = 0;
        lifespan = 5f;
    }

    public static final Emitter.Factory FACTORY = new Emitter.Factory() {
        @Override
        public void emit(Emitter emitter, int index, float x, float y) {
            u8ddfu968fu66b4u96ea2 p = (u8ddfu968fu66b4u96ea2)emitter.recycle(u8ddfu968fu66b4u96ea2.class);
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
        // Fades in over the first half of life and out over the second: at left = 4, p = 0.8 and
        // am = 0.2*1.5 = 0.3.
        am = (p < 0.5f ? p : (1 - p))*1.5f;
    }

}
