/*
 * Robolectric tests of the main eThunderstone activity just after start-up, and of the generated R
 * class. The first test checks the loaded sets against the text_extensions array, then checks that
 * each of the six tabs launches its own activity with the expected label and an icon, and that the
 * home tab is selected. The second test checks that every resource id in R resolves back to its
 * own field name and type.
 */
package com.elravik.eThunderstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.TabHost;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

@RunWith( RobolectricTestRunner.class )
public class EThunderstoneTest
{
	@Test
	public void startsOnHomeTabWithSixTabsAndTwelveSets()
	{
		// setup() drives the activity through create, start and resume, so the sets and the tabs
		// are built before anything is read.
		eThunderstone et = Robolectric.buildActivity( eThunderstone.class ).setup().get();
		
		String[] noms = et.getResources().getStringArray( R.array.text_extensions );
		// The count is fixed at twelve, and the names must follow the string array's order index
		// for index.
		assertEquals( 12, et.getNbExtension() );
		for( int iExt = 0; iExt < 12; iExt++ )
			assertEquals( noms[ iExt ], et.getExtension( iExt ).getNom() );
		
		ShadowTabHost tabHost = shadowOf( et.getTabHost() );
		String[] tags = { "accueil", "village", "heros", "donjon", "thunderstone", "about" };
		Class<?>[] activites = { AccueilActivity.class, VillageActivity.class, HerosActivity.class,
				DonjonActivity.class, ThunderstoneActivity.class, AboutActivity.class };
		int[] labels = { R.string.text_tab_accueil, R.string.text_tab_village, R.string.text_tab_heros,
				R.string.text_tab_donjon, R.string.text_tab_thunderstone, R.string.text_tab_about };
		for( int iTab = 0; iTab < tags.length; iTab++ )
		{
			TabHost.TabSpec spec = tabHost.getSpecByTag( tags[ iTab ] );
			assertEquals( activites[ iTab ].getName(), shadowOf( spec ).getContentAsIntent().getComponent().getClassName() );
			assertEquals( et.getString( labels[ iTab ] ), shadowOf( spec ).getIndicatorLabel() );
			assertNotNull( shadowOf( spec ).getIndicatorIcon() );
		}
		assertEquals( "accueil", et.getTabHost().getCurrentTabTag() );
	}
	
	@Test
	public void resourcesGiveEveryIdOfRItsName() throws IllegalAccessException
	{
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Each nested class of R is one resource type (string, id, layout and so on), and the
		// nested class's simple name must equal the resource type name.
		for( Class<?> type : R.class.getDeclaredClasses() )
		{
			for( Field field : type.getFields() )
			{
				// The fields are static, so getInt takes null instead of an instance.
				int id = field.getInt( null );
				assertEquals( field.getName(), res.getResourceEntryName( id ) );
				assertEquals( type.getSimpleName(), res.getResourceTypeName( id ) );
			}
		}
	}
}
