// Stand-in for the fr.pcsoft.wdjava runtime: a multi-line text column.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteMultiLigne extends WDColonne
{
}
