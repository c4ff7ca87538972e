/*
 * Holds rigid-body physics settings as a pooled, instantiable object. p_Parse reads the next
 * buffered line as a tuple, uses its first string as the id of a freshly allocated record,
 * attaches that record to the doodad gel as its rigid body and keeps it in m_parsing.
 * p_ImprintInstance copies every setting into the linked instance. p_Shelve restores the field
 * defaults before the object returns to its pool.
 */
package uk.seltedor.baseball;

class c_Physical extends c_Instantiatable
{
	/**
	 * The record most recently created by p_Parse.
	 */
	static c_Physical m_parsing;
	static c_Physical m__inst_pool;

	String m_id=bb_empty.g_emptyString;
	/**
	 * Mass and angular momentum start at -1 with zero inverses; p_Shelve restores exactly these
	 * initial values, so the two lists must change together.
	 */
	float m_mass=-1.0f;
	float m_invmass=0.0f;
	float m_angularMomentum=-1.0f;
	float m_invangmom=0.0f;
	float m_restitution=0.5f;
	float m_friction=0.5f;
	float m_radius=0.0f;
	c_Vec3 m_normal=(new c_Vec3().m_Vec3_new2(0.0f,0.0f,1.0f));
	int m_collider=0;
	c_Vec3 m_velocity=(new c_Vec3().m_Vec3_new2(0.0f,0.0f,0.0f));
	c_Vec3 m_spin=(new c_Vec3().m_Vec3_new2(0.0f,0.0f,0.0f));
	float m_drag=1.0f;
	float m_angularDrag=1.0f;
	c_Vec3 m_gravity=(new c_Vec3().m_Vec3_new2(0.0f,0.0f,0.0f));
	int m_trigger=0;
	int m_mask=1;
	int m_collisionLayer=1;
	boolean m_kinematic=false;

	public final c_Physical m_Physical_new()
	{
		super.m_Instantiatable_new();
		return this;
	}
	
	public static c_Physical m__Inst_CreatePool()
	{
		return (new c_Physical().m_Physical_new());
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool()
	{
		return c_Physical.m__inst_pool;
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return (new c_Physical().m_Physical_new());
	}
	
	public static c_Physical m__Inst_Allocate()
	{
		c_Physical temp=c_Physical.m__inst_pool;
		if (temp.p_Alone())
		{
			return (c_Physical)temp.p__Inst_Fact();
		}
		else
		{
			temp.m_nxt.m__flags=0;
			return (c_Physical)temp.m_nxt.p_Remove2();
		}
	}
	
	@Override
	public final int p_Parse(String text)
	{
		c_Physical newobj=m__Inst_Allocate();
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null);
		// The parsed line is the shared static phrase; the tuple contents are detached from it, so
		// shelving p below releases only those contents.
		p=p.p_PopTupleContents();
		newobj.m_id=p.p_PopString(bb_empty.g_emptyString);
		c_Physical.m_parsing=newobj;
		c_Gel3D toGel=bb_std_lang.as(c_Gel3D.class,c_SceneFactory.m_gelForDoodads);
		toGel.m_rigidBody=newobj;
		p.p_Shelve();
		return 0;
	}
	
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();

		// m_instance is cast here, so it must hold a c_Physical.
		c_Physical dest=(c_Physical)this.m_instance;
		dest.m_id=this.m_id;
		dest.m_mass=this.m_mass;
		dest.m_invmass=this.m_invmass;
		dest.m_angularMomentum=this.m_angularMomentum;
		dest.m_invangmom=this.m_invangmom;
		dest.m_restitution=this.m_restitution;
		dest.m_friction=this.m_friction;
		dest.m_radius=this.m_radius;
		// Vectors are written into dest's own objects through p_Set25 instead of assigning
		// references.
		dest.m_normal.p_Set25(this.m_normal);
		dest.m_collider=this.m_collider;
		dest.m_velocity.p_Set25(this.m_velocity);
		dest.m_spin.p_Set25(this.m_spin);
		dest.m_drag=this.m_drag;
		dest.m_angularDrag=this.m_angularDrag;
		dest.m_gravity.p_Set25(this.m_gravity);
		dest.m_trigger=this.m_trigger;
		dest.m_mask=this.m_mask;
		dest.m_collisionLayer=this.m_collisionLayer;
		dest.m_kinematic=this.m_kinematic;
		return 0;
	}
	
	@Override
	public final int p_Shelve()
	{
		// These values match the field initialisers, so a record reused by m__Inst_Allocate starts
		// like a new one; m_id is left as it was.
		this.m_mass=-1.0f;
		this.m_invmass=0.0f;
		this.m_angularMomentum=-1.0f;
		this.m_invangmom=0.0f;
		this.m_restitution=0.5f;
		this.m_friction=0.5f;
		this.m_radius=0.0f;
		this.m_normal.p_Set24(0.0f,0.0f,1.0f);
		this.m_collider=0;
		this.m_velocity.p_Set24(0.0f,0.0f,0.0f);
		this.m_spin.p_Set24(0.0f,0.0f,0.0f);
		this.m_drag=1.0f;
		this.m_angularDrag=1.0f;
		this.m_gravity.p_Set24(0.0f,0.0f,0.0f);
		this.m_trigger=0;
		this.m_mask=1;
		this.m_collisionLayer=1;
		this.m_kinematic=false;
		super.p_Shelve();
		return 0;
	}
}
