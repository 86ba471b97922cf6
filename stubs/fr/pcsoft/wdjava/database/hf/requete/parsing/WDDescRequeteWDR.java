// Stand-in for the fr.pcsoft.wdjava runtime: the description of a stored query, given twice by the
// generated code: its SQL text (getCodeSQLOriginal) and its tree (initArbre). The HF layer runs the
// SQL text and reads, in the tree, the options and the compared item of each parameter.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class WDDescRequeteWDR
{
	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomLogique();

	/** The query's resource; a control's query has none. */
	public int getIdWDR()
	{
		return 0;
	}

	public String getNomFichierWDR()
	{
		return null;
	}

	/** The physical name of the i-th file of FROM, null past the last one. */
	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	/** A node of the tree: a name, options and the nodes under it. */
	public static class Element
	{
		private String m_nom = "";
		private final List<Element> m_elements = new ArrayList<>();
		private final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		public String getNom()
		{
			return m_nom;
		}

		public void setAlias(String alias)
		{
		}

		public void ajouterElement(Element element)
		{
			m_elements.add(element);
		}

		public List<Element> getElements()
		{
			return m_elements;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}

		public String getOption(EWDOptionRequete option)
		{
			return m_options.get(option);
		}
	}

	public static class Requete extends Element
	{
		public Requete(int type)
		{
		}

		public void ajouterClause(Element clause)
		{
			ajouterElement(clause);
		}
	}

	public static class Select extends Element
	{
		public void setType(int type)
		{
		}
	}

	public static class From extends Element
	{
	}

	public static class Where extends Element
	{
	}

	public static class OrderBy extends Element
	{
	}

	public static class Limit extends Element
	{
		public void setType(int type)
		{
		}

		public void setNbEnregs(int nb)
		{
		}

		public void setOffset(int offset)
		{
		}
	}

	public static class Fichier extends Element
	{
	}

	/** An item of a file: its name (may be "Fichier.rubrique") and its file. */
	public static class Rubrique extends Element
	{
		private String m_nomFichier = "";

		public void setNomFichier(String nomFichier)
		{
			m_nomFichier = nomFichier;
		}

		public String getNomFichier()
		{
			return m_nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
		}
	}

	/** A condition: its operator ("=", "LIKE", "AND"...) and its text. */
	public static class Expression extends Element
	{
		public Expression(int type, String operateur, String texte)
		{
			setNom(operateur);
		}
	}

	public static class Parametre extends Element
	{
	}

	public static class Literal extends Element
	{
		public void setValeur(String valeur)
		{
		}

		public void setTypeWL(int type)
		{
		}
	}
}
