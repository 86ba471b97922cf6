// Stand-in for the fr.pcsoft.wdjava runtime: the date functions the project calls. Dates are held
// as "AAAAMMJJ", date-times as "AAAAMMJJHHMMSSCCC".
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDAPIDate
{
	private static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.BASIC_ISO_DATE;

	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now().format(AAAAMMJJ));
	}

	public static WDObjet dateDuJour()
	{
		return dateSys();
	}

	public static WDObjet dateHeureSys()
	{
		WDDateHeure d = new WDDateHeure();
		d.setValeur(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")));
		return d;
	}

	/** The date a value holds, null when it is not a valid date. */
	private static LocalDate lireDate(Object valeur)
	{
		WDDate d = new WDDate();
		d.setValeur(valeur);
		try
		{
			return LocalDate.parse(d.getString(), AAAAMMJJ);
		}
		catch (DateTimeParseException e)
		{
			return null;
		}
	}

	public static WDObjet dateValide(Object valeur)
	{
		return new WDBooleen(lireDate(valeur) != null);
	}

	/** Formats a date with "JJ", "MM" and "AAAA" in the mask; "" for an invalid date. */
	public static WDObjet dateVersChaine(Object valeur, String masque)
	{
		LocalDate d = lireDate(valeur);
		if (d == null) return new WDChaineU("");
		String s = masque.replace("AAAA", String.format("%04d", d.getYear()))
			.replace("MM", String.format("%02d", d.getMonthValue()))
			.replace("JJ", String.format("%02d", d.getDayOfMonth()));
		return new WDChaineU(s);
	}

	/** The years, months and days elapsed since the given date, held as a date "AAAAMMJJ". */
	public static WDObjet age(Object naissance)
	{
		LocalDate d = lireDate(naissance);
		Period p = d == null ? Period.ZERO : Period.between(d, LocalDate.now());
		return new WDDate(String.format("%04d%02d%02d", p.getYears(), p.getMonths(), p.getDays()));
	}
}
