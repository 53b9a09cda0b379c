/*
 * Makes the character immune to the listed blob classes while the buff lasts. Char.isImmune merges
 * every buff's immunities into its own copy before testing. It tests with isAssignableFrom, so
 * subclasses of any listed class are covered too.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.blobs.ConfusionGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.Corrosive;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.Electricity;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.FogBlob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Freezing;
import com.obletra.shatteredpixeldungeon.actors.blobs.Inferno;
import com.obletra.shatteredpixeldungeon.actors.blobs.ParalyticGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.blobs.StormCloud;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.blobs.u66b4u96ea;
import com.obletra.shatteredpixeldungeon.actors.blobs.u66b4u96ea2;

import java.util.HashSet;

/**
 * While it lasts the gases, fires, webs and clouds on the level do nothing to the character
 */
public class BlobImmunity extends FlavourBuff {

	// the blobs it keeps off
	@Override
	public HashSet<Class> immunities() {
		// Built fresh on every call, so nothing done to one returned set changes the next.
		HashSet<Class> immunities = new HashSet<>();
		immunities.add( ConfusionGas.class );
		immunities.add( Corrosive.class );
		immunities.add( CorrosiveGas.class );
		immunities.add( Electricity.class );
		immunities.add( Fire.class );
		immunities.add( FogBlob.class );
		immunities.add( Freezing.class );
		immunities.add( Inferno.class );
		immunities.add( ParalyticGas.class );
		immunities.add( SmokeScreen.class );
		immunities.add( StormCloud.class );
		immunities.add( Web.class );
		immunities.add( u66b4u96ea.class );
		immunities.add( u66b4u96ea2.class );
		return immunities;
	}
}
