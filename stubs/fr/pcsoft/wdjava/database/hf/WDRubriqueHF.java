// Stand-in for the fr.pcsoft.wdjava runtime: an item of a file's (or a query's) record buffer. Its
// value has the Java type of the item's type: String for texte, Integer for entier and id,
// "AAAAMMJJ" for date, "AAAAMMJJHHMMSSCCC" for dateheure, byte[] for memo.
package fr.pcsoft.wdjava.database.hf;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDRubriqueHF extends WDObjet
{
	final String m_nom;
	/** The item's type; null for a query's parameter, which keeps the value it is given. */
	String m_type;
	/** null: the default value of the type. */
	Object m_valeur;

	WDRubriqueHF(String nom, String type)
	{
		m_nom = nom;
		m_type = type;
	}

	@Override
	public Object getValeur()
	{
		return m_valeur != null ? m_valeur : convertir(m_type, null);
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_valeur = convertir(m_type, valeur);
	}

	static Object convertir(String type, Object valeur)
	{
		if (type == null) return valeurDe(valeur);
		switch (type)
		{
			case "entier":
			case "id":
				long n = nombreOuZero(valeur).longValue();
				return n == (int) n ? (Object) (int) n : (Object) n;
			case "date":
				WDDate date = new WDDate();
				date.setValeur(valeur);
				return date.getValeur();
			case "dateheure":
				WDDateHeure dateHeure = new WDDateHeure();
				dateHeure.setValeur(valeur);
				return dateHeure.getValeur();
			case "memo":
				Object v = valeurDe(valeur);
				return v instanceof byte[] ? v : chaineDe(v).getBytes(StandardCharsets.ISO_8859_1);
			default:
				return chaineDe(valeur);
		}
	}
}
