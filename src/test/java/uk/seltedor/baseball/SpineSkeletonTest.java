/*
 * Builds skeleton data by hand, with no file loaded, and checks what c_SpineSkeleton makes of it:
 * bones linked to their parents, slots to bones, attachments from the default and the chosen skin,
 * and world transforms after one update. A second test drives c_GelSpine with a two-loop,
 * one-second animation to show that setting the animation again restarts its loop count.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A skeleton built from loaded data: bone hierarchy, world transforms and skin attachments. */
public class SpineSkeletonTest {
	/**
	 * A skin with one attachment map, for slot index 0, keyed by arm, which is also the slot's
	 * AttachmentName.
	 */
	private static c_SpineSkin skin(String name, c_SpineAttachment slot0Attachment) {
		c_SpineSkin skin = new c_SpineSkin().m_SpineSkin_new2();
		skin.m_Name = name;
		skin.m_attachments = new c_StringMap3[]{new c_StringMap3().m_StringMap_new()};
		skin.m_attachments[0].p_Set6("arm", slot0Attachment);
		return skin;
	}

	@Test
	public void childFollowsParentAndSkinOverridesDefaultSkin() {
		c_SpineSkeletonData data = new c_SpineSkeletonData().m_SpineSkeletonData_new();
		// Root is placed at x 10 and turned 90 degrees; hand, its child, sits 5 along the parent's
		// x axis.
		c_SpineBoneData root = new c_SpineBoneData().m_SpineBoneData_new("root", null);
		root.m_X = 10.0f;
		root.m_Rotation = 90.0f;
		c_SpineBoneData hand = new c_SpineBoneData().m_SpineBoneData_new("hand", root);
		hand.m_X = 5.0f;
		data.m_Bones = new c_SpineBoneData[]{root, hand};
		c_SpineSlotData slot = new c_SpineSlotData().m_SpineSlotData_new("arm", hand);
		slot.m_AttachmentName = "arm";
		data.m_Slots = new c_SpineSlotData[]{slot};
		c_SpineAttachment plain = new c_SpineRegionAttachment().m_SpineRegionAttachment_new("plain");
		c_SpineAttachment red = new c_SpineRegionAttachment().m_SpineRegionAttachment_new("red");
		data.m_DefaultSkin = skin("default", plain);
		data.m_Skins = new c_SpineSkin[]{data.m_DefaultSkin, skin("red", red)};
		data.m_skinsCount = 2;

		c_SpineSkeleton skeleton = new c_SpineSkeleton().m_SpineSkeleton_new(data);
		assertSame(skeleton.m_Bones[0], skeleton.m_Bones[1].m_Parent);
		assertSame(skeleton.m_Bones[1], skeleton.m_Slots[0].m_Bone);
		assertEquals(0, skeleton.p_FindSlotIndex("arm"));
		// Setup pose takes the default skin's attachment; a chosen skin wins over it.
		assertSame(plain, skeleton.m_Slots[0].p_Attachment());
		skeleton.p_SetSkin(data.p_FindSkin("red"));
		// The setup pose is applied again after the skin change and read through the draw order,
		// whose only entry is the arm slot.
		skeleton.p_SetToSetupPose();
		assertSame(red, skeleton.m_DrawOrder[0].p_Attachment());

		// The hand sits 5 along the root's x axis, which the 90 degree turn points along y.
		skeleton.p_UpdateWorldTransform(new int[]{0, 1});
		// World x = 10 + 5·cos 90 = 10, world y = 0 + 5·sin 90 = 5, and rotation 90 + 0 = 90, each
		// within 1e-4 for float rounding.
		assertEquals(10.0f, skeleton.m_Bones[1].m_WorldX, 1e-4f);
		assertEquals(5.0f, skeleton.m_Bones[1].m_WorldY, 1e-4f);
		assertEquals(90.0f, skeleton.m_Bones[1].m_WorldRotation, 1e-4f);
	}

	@Test
	public void aLoopLimitedAnimationPlaysAllItsLoopsAgainWhenRestarted() {
		c_SpineSkeletonData data = new c_SpineSkeletonData().m_SpineSkeletonData_new();
		data.m_Bones = new c_SpineBoneData[]{new c_SpineBoneData().m_SpineBoneData_new("root", null)};
		data.m_Slots = new c_SpineSlotData[0];
		c_GelSpine spine = new c_GelSpine().m_GelSpine_new();
		spine.m_skeleton = new c_SpineSkeleton().m_SpineSkeleton_new(data);
		c_SpineAnimation wave = new c_SpineAnimation().m_SpineAnimation_new2();
		wave.m_Duration = 1.0f;
		// Not looping, with a limit of 2: two one-second updates of a one-second animation use
		// both passes, so it stops.
		spine.p_SetLooping2(false, 2);
		spine.p_SetAnimation2(wave);
		spine.p_OnUpdate2(1.0f);
		spine.p_OnUpdate2(1.0f);
		assertFalse(spine.p_IsAnimationRunning());
		// Played again, the first pass ends with the second still to come.
		spine.p_SetAnimation2(wave);
		// One second after the restart only the first pass is done, so a loop count carried over
		// from the earlier run would have stopped it here.
		spine.p_OnUpdate2(1.0f);
		assertTrue(spine.p_IsAnimationRunning());
	}
}
