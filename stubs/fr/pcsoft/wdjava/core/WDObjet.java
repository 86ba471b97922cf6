// Stand-in for the fr.pcsoft.wdjava runtime (not served by any registry): the base of every value,
// variable and control. Written from the calls the project makes, only the members it uses.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;

public class WDObjet
{
	/** True when the last HF call (or other runtime call) ended in error. */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	/** The Java value: String, Integer, Long, BigDecimal, Boolean, byte[] or null. Overridden by each type. */
	public Object getValeur()
	{
		return null;
	}

	/** Stores a value, converted to the variable's type. */
	public void setValeur(Object valeur)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " ne prend pas de valeur");
	}

	/** Turns a Java value or a WDObjet into a plain Java value. */
	public static Object valeurDe(Object o)
	{
		while (o instanceof WDObjet)
		{
			Object v = ((WDObjet) o).getValeur();
			if (v == o) break;
			o = v;
		}
		if (o instanceof Character) return o.toString();
		if (o instanceof Float || o instanceof Double) return new BigDecimal(o.toString());
		if (o instanceof Short || o instanceof Byte) return ((Number) o).intValue();
		return o;
	}

	public static String chaineDe(Object o)
	{
		Object v = valeurDe(o);
		if (v == null) return "";
		if (v instanceof BigDecimal)
		{
			BigDecimal b = ((BigDecimal) v).stripTrailingZeros();
			return b.scale() < 0 ? b.setScale(0).toPlainString() : b.toPlainString();
		}
		if (v instanceof Boolean) return ((Boolean) v) ? "1" : "0";
		if (v instanceof byte[]) return new String((byte[]) v, java.nio.charset.StandardCharsets.ISO_8859_1);
		return v.toString();
	}

	/** The number a value stands for; null when it is text that is not a number. */
	public static BigDecimal nombreDe(Object o)
	{
		Object v = valeurDe(o);
		if (v instanceof BigDecimal) return (BigDecimal) v;
		if (v instanceof Number) return BigDecimal.valueOf(((Number) v).longValue());
		if (v instanceof Boolean) return ((Boolean) v) ? BigDecimal.ONE : BigDecimal.ZERO;
		String s = chaineDe(v).trim();
		return s.matches("[-+]?\\d+([.,]\\d*)?") ? new BigDecimal(s.replace(',', '.')) : null;
	}

	/** The number a value stands for, 0 for text that is not a number. */
	public static BigDecimal nombreOuZero(Object o)
	{
		BigDecimal b = nombreDe(o);
		return b == null ? BigDecimal.ZERO : b;
	}

	public static boolean estNumerique(Object o)
	{
		Object v = valeurDe(o);
		return v instanceof Number || v instanceof Boolean;
	}

	public String getString()
	{
		return chaineDe(this);
	}

	@Override
	public String toString()
	{
		return getString();
	}

	public boolean getBoolean()
	{
		Object v = valeurDe(this);
		if (v instanceof Boolean) return (Boolean) v;
		BigDecimal b = nombreDe(v);
		if (b != null) return b.signum() != 0;
		return !chaineDe(v).isEmpty();
	}

	public int getInt()
	{
		return nombreOuZero(this).intValue();
	}

	public long getLong()
	{
		return nombreOuZero(this).longValue();
	}

	/** Makes a new value of the natural type of a Java value. */
	public static WDObjet creer(Object o)
	{
		Object v = valeurDe(o);
		if (v instanceof Boolean) return new WDBooleen((Boolean) v);
		if (v instanceof Integer) return new WDEntier4((Integer) v);
		if (v instanceof Long) return new WDEntier8((Long) v);
		if (v instanceof BigDecimal)
		{
			WDNumerique n = new WDNumerique(32, 6);
			n.setValeur(v);
			return n;
		}
		return new WDChaineU(chaineDe(v));
	}

	// Operators

	/** Adds two numbers; joins the texts otherwise ("37" + " ans" gives "37 ans"). */
	public WDObjet opPlus(Object o)
	{
		if (estNumerique(this) && estNumerique(o))
		{
			return creer(nombreOuZero(this).add(nombreOuZero(o)));
		}
		return new WDChaineU(getString() + chaineDe(o));
	}

	public WDObjet opMoins(Object o)
	{
		return creer(nombreOuZero(this).subtract(nombreOuZero(o)));
	}

	public WDObjet opMult(Object o)
	{
		return creer(nombreOuZero(this).multiply(nombreOuZero(o)));
	}

	/** Adds 1 to this variable. */
	public void opInc()
	{
		setValeur(nombreOuZero(this).add(BigDecimal.ONE));
	}

	/**
	 * Compares this value with another one: numbers with numbers (text that holds a number is read
	 * as one), booleans as booleans, text with text otherwise.
	 */
	public int compareA(Object o)
	{
		Object a = valeurDe(this);
		Object b = valeurDe(o);
		if (a instanceof Boolean || b instanceof Boolean)
		{
			return Boolean.compare(getBoolean(), creer(b).getBoolean());
		}
		if (estNumerique(a) || estNumerique(b))
		{
			BigDecimal na = nombreDe(a);
			BigDecimal nb = nombreDe(b);
			if (na != null && nb != null) return na.compareTo(nb);
		}
		return chaineDe(a).compareTo(chaineDe(b));
	}

	public boolean opEgal(Object o, int options)
	{
		return compareA(o) == 0;
	}

	public boolean opDiff(Object o)
	{
		return compareA(o) != 0;
	}

	public boolean opInf(Object o)
	{
		return compareA(o) < 0;
	}

	public boolean opInfEgal(Object o)
	{
		return compareA(o) <= 0;
	}

	public boolean opSup(Object o)
	{
		return compareA(o) > 0;
	}

	/** The i-th character of the text, from 1. */
	public WDObjet extraireChaine(int i)
	{
		String s = getString();
		return new WDChaineU(i >= 1 && i <= s.length() ? s.substring(i - 1, i) : "");
	}

	// Properties and elements, for the types that have them

	public WDObjet getProp(EWDPropriete propriete)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas la propriété " + propriete);
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas la propriété " + propriete);
	}

	public WDObjet get(int indice)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas d'éléments");
	}

	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	public WDObjet get(String nom)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas de membre " + nom);
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas de rubrique " + nom);
	}
}
